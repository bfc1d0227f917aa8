package unnamed;

/** Stands for the owner of a two-argument suspend method (likely a lazy list state's scroll). */
public abstract class b41 {
    public abstract Object d(Object first, Object second, ResumeContinuation continuation);
}
