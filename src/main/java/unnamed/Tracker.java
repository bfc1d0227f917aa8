package unnamed;

// Stands for a folded no-op start/stop callback singleton of a library.
public interface Tracker {
    void onStart(int value);

    void onStop(int value);
}
