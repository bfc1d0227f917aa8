package unnamed;

/** Stands for a lifecycle-process class whose state field is read only to load the class. */
public final class ProcessTracker {
    public static int state;
}
