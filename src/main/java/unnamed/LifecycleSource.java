// Stands for androidx.lifecycle.LifecycleOwner.
package unnamed;

public interface LifecycleSource {
    LifecycleHandle getLifecycle();
}
