// Stands for LifecycleRegistry.ObserverWithState (the value type of the lifecycle's observer map); no member is called here.
package unnamed;

public interface ObserverWithState {
}
