package unnamed;

/** Stands for the owner of a one-argument suspend method (likely DataStore's updateData). */
public abstract class k60 {
    public abstract Object b(Object value, SuspendContinuation continuation);
}
