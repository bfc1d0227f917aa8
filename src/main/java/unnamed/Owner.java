package unnamed;

// Stands for a folded store owner singleton of a library (clears a store, compares two values).
public interface Owner {
    void clearStore(ClearableStore store);

    boolean matches(Object first, Object second);
}
