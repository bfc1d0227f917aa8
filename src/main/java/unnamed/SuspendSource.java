package unnamed;

/** Stands for the owner of a one-argument library suspend method that ResumeWrapper resumes. */
public abstract class SuspendSource {
    public abstract Object runSuspend(Object value, ResumeWrapper continuation);
}
