package unnamed;

import android.content.Context;

/**
 * A link to the adapter: Bluetooth classic or LE, TCP or USB serial. The state is 0 (none),
 * 2 (connecting) or 3 (connected); replies go to lineReceiver one prompt at a time.
 */
public abstract class ChannelBase {
    public final Context context;
    public final ChannelCallback callback;
    public int state;
    // Each reply up to its '>' prompt goes here; it is the callback itself.
    public final ChannelCallback lineReceiver;

    public ChannelBase(Context context, ChannelCallback callback) {
        this.context = context;
        this.callback = callback;
        this.lineReceiver = callback;
    }

    // Opens the link to an address; the outcome arrives through the callback's state.
    public abstract void connect(String address);

    // Switches the radio off again (only Bluetooth has one to switch).
    public abstract void disable();

    // The text received since the last prompt, emptied by the read.
    public abstract String drainLog();

    public abstract boolean isAvailable();

    public abstract void stop();

    public abstract void write(byte[] bytes);

    /**
     * Appends received bytes to the buffer, one char a byte; each '>' hands the text so far, with
     * the '>', to lineReceiver and starts the buffer again. Replies split across reads are joined.
     */
    public final synchronized void deliver(StringBuilder buffer, byte[] data, int length) {
        for (int i = 0; i < length; i++) {
            buffer.append((char) (data[i] & 0xFF));
            // '>' is the adapter's prompt, so it ends a reply
            if (data[i] == 62) {
                this.lineReceiver.onLine(buffer.toString());
                buffer.setLength(0);
            }
        }
    }
}
