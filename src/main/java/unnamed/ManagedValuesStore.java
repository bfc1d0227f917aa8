package unnamed;

/** Stands for Compose runtime-retain's ManagedRetainedValuesStore. */
public abstract class ManagedValuesStore {
    public boolean closed;
    public boolean installed;

    public abstract void install();
}
