// Stands for androidx.lifecycle.Lifecycle (observers are added and removed).
package unnamed;

public interface LifecycleHandle {
    void addObserver(StateChangeObserver observer);

    void removeObserver(StateChangeObserver observer);
}
