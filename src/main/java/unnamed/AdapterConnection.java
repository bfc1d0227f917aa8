package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * One connection of the manager: it holds the transport and hands each of its reports to the
 * manager's main-thread Handler as a Message (obj = {this connection, payload}), so the flows are
 * written on one thread. sessionId is the number of attempts allowed, pendingSessionId the attempt
 * running (past sessionId once the connection is given up).
 */
public final class AdapterConnection implements ChannelCallback {
    public static final int MSG_STATE = 1;
    public static final int MSG_DEVICE = 2;
    public static final int MSG_SENT = 3;
    public static final int MSG_LINE = 4;
    public static final int MSG_EVENT = 5;
    public static final int MSG_ERROR = 6;

    public final Context context;
    // Attempts allowed before the connection counts as failed
    public int sessionId = 3;
    public int pendingSessionId;
    // 0 none, 1 Bluetooth (classic or LE), 2 network, 3 USB
    public int mode;
    public ChannelBase transport;
    // True when the app switched Bluetooth on itself, and cancelled once it was switched off again
    public boolean started;
    public boolean cancelled;
    // The Handler that gets the reports; null once the manager let this connection go
    public Object listener;
    public String address;
    // The transport's last state as the Handler saw it, and the last failure it reported
    public int linkState;
    public String lastError;

    public AdapterConnection(Context context, Handler handler) {
        this.context = context;
        this.listener = handler;
    }

    public final void post(int what, int arg, Object payload) {
        Object target = this.listener;
        if (target instanceof Handler) {
            ((Handler) target).obtainMessage(what, arg, 0, new Object[]{this, payload}).sendToTarget();
        }
    }

    @Override
    public final void onDeviceName(String name) {
        post(MSG_DEVICE, 0, name);
    }

    @Override
    public final void onDataSent(String bytes) {
        // The text is Arrays.toString of the bytes written: "[]" is none, else one more than the commas.
        int count = 0;
        if (bytes.length() > 2) {
            count = 1;
            for (int i = 0; i < bytes.length(); i++) {
                if (bytes.charAt(i) == ',') count++;
            }
        }
        post(MSG_SENT, count, null);
    }

    @Override
    public final void onEvent(int event) {
        post(MSG_EVENT, event, null);
    }

    @Override
    public final void onStateChanged(int state) {
        post(MSG_STATE, state, null);
    }

    @Override
    public final void onLine(String line) {
        post(MSG_LINE, 0, line);
    }

    @Override
    public final void onError(String message) {
        post(MSG_ERROR, 0, message);
    }
}
