package unnamed;

import java.util.Objects;

/**
 * The connection as the home screen's status bar shows it: Bluetooth switched off, a failed
 * connection, the link state and, while connecting, the attempt of its maximum.
 */
public final class ConnectionState {
    public final boolean bluetoothDisabled;
    public final boolean failed;
    public final LinkState linkState;
    public final int attempt;
    public final int maxAttempts;

    public ConnectionState(boolean bluetoothDisabled, boolean failed, LinkState linkState, int attempt, int maxAttempts) {
        this.bluetoothDisabled = bluetoothDisabled;
        this.failed = failed;
        this.linkState = linkState;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
    }

    // Compared by value, so the status bar skips when an equal state is built again
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState state = (ConnectionState) other;
        return bluetoothDisabled == state.bluetoothDisabled && failed == state.failed && linkState == state.linkState
                && attempt == state.attempt && maxAttempts == state.maxAttempts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bluetoothDisabled, failed, linkState, attempt, maxAttempts);
    }
}
