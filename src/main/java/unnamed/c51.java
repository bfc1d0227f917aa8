// Stands for androidx.lifecycle.LifecycleObserver (the key type of the lifecycle's observer map).
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface c51 extends LifecycleObserver {
}
