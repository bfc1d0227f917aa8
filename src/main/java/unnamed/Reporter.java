package unnamed;

// Stands for a folded cancellable handle of a library (cancel()).
public interface Reporter {
    void cancel();
}
