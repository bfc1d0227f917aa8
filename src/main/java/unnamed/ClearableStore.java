package unnamed;

// Stands for a library store that can be cleared (clear()).
public interface ClearableStore {
    void clear();
}
