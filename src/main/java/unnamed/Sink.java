package unnamed;

// Stands for a folded disposable handle of a library (DisposableHandle.dispose()).
public interface Sink {
    void dispose();
}
