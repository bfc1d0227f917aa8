package unnamed;

/** The adapter link as the status bar shows it. */
public enum LinkState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
