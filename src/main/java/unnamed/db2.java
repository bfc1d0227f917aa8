// Stands for androidx.compose.runtime.State (an observable value read through getValue).
package unnamed;

import androidx.compose.runtime.State;

public interface db2 extends State {
}
