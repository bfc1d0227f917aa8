/*
 * Returns a State that reads the value given to rememberUpdated in the latest composition, exposed
 * as StateValue through a reference to its getValue.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

// Stands for androidx.compose.runtime.SnapshotStateKt (rememberUpdatedState).
public final class States {
    public static StateValue rememberUpdated(Object value, UiComposer composer) {
        State state = SnapshotStateKt.rememberUpdatedState(value, composer.composer, 0);
        return state::getValue;
    }
}
