// Stands for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

/**
 * Receives each lifecycle event together with the source that sent it.
 */
public interface StateChangeObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
