// Stands for androidx.lifecycle.Lifecycle.Event; only ON_DESTROY is named here.
package unnamed;

public enum LifecycleEvent {
    ON_DESTROY
}
