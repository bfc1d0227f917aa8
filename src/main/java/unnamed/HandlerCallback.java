package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the main thread and turns the reports of the manager's current connection into its flows.
 * Reports of a connection the manager has let go are dropped.
 */
public final class HandlerCallback implements Handler.Callback {
    // Wait before the next attempt after a failed one
    public static final long RETRY_DELAY_MS = 1000L;

    public final UsbConnectionManager manager;

    public HandlerCallback(UsbConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object[] data = (Object[]) message.obj;
        AdapterConnection conn = (AdapterConnection) data[0];
        UsbConnectionManager manager = this.manager;
        if (conn != manager.connection) {
            return true;
        }
        switch (message.what) {
            case AdapterConnection.MSG_STATE:
                onState(conn, message.arg1);
                break;
            case AdapterConnection.MSG_DEVICE:
                manager.deviceFlow.setValue(data[1]);
                break;
            case AdapterConnection.MSG_SENT:
                manager.bytesSentFlow.setValue((Long) manager.bytesSentFlow.getValue() + message.arg1);
                break;
            case AdapterConnection.MSG_LINE:
                String line = (String) data[1];
                manager.bytesReceivedFlow.setValue((Long) manager.bytesReceivedFlow.getValue() + line.length());
                // The bus holds 64 replies for slow collectors; beyond that a reply is dropped.
                manager.requestChannel.tryEmit(line);
                break;
            case AdapterConnection.MSG_ERROR:
                conn.lastError = (String) data[1];
                break;
            default:
                // Events come with a state change, which is what the flows follow.
                break;
        }
        return true;
    }

    /**
     * 2 and 3 show as connecting and connected. 0 after connecting is a failed attempt: the next
     * attempt starts after RETRY_DELAY_MS while attempts are left, else the state is FAILED with the
     * transport's error. 0 after connected is a lost link. 0 before any attempt is the transport's
     * initial state.
     */
    public final void onState(AdapterConnection conn, int state) {
        UsbConnectionManager manager = this.manager;
        int previous = conn.linkState;
        conn.linkState = state;
        if (state == 2) {
            manager.connectionState.setValue(UsbConnectionManager.ConnectionState.CONNECTING);
        } else if (state == 3) {
            manager.failureFlow.setValue(null);
            manager.connectionState.setValue(UsbConnectionManager.ConnectionState.CONNECTED);
        } else if (state == 0 && previous == 2) {
            if (conn.pendingSessionId < conn.sessionId) {
                int attempt = conn.pendingSessionId + 1;
                conn.pendingSessionId = attempt;
                manager.errorFlow.setValue(attempt);
                manager.handler.postDelayed(() -> {
                    // Skipped when the manager disconnected or started another connection meanwhile.
                    if (manager.connection == conn && conn.pendingSessionId == attempt) {
                        conn.transport.connect(conn.address);
                    }
                }, RETRY_DELAY_MS);
            } else {
                manager.failureFlow.setValue(conn.lastError != null ? conn.lastError : "connection failed");
                manager.connectionState.setValue(UsbConnectionManager.ConnectionState.FAILED);
            }
        } else if (state == 0 && previous == 3) {
            manager.connectionState.setValue(UsbConnectionManager.ConnectionState.DISCONNECTED);
        }
    }
}
