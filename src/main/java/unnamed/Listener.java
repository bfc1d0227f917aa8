package unnamed;

// Stands for a folded no-op logger singleton of a library (debug, info and warning messages).
public interface Listener {
    void onDebug(String message);

    void onInfo(String message);

    void onWarning(String message);
}
