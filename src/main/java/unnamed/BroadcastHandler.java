package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stands for a merged BroadcastReceiver; kind 1 is appcompat's night-mode receiver, which hands every
 * broadcast to its ReceiverMenuHost.
 */
public final class BroadcastHandler extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public BroadcastHandler(ReceiverMenuHost owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 1) {
            // A time or power change may change the night mode, so the owner re-evaluates it.
            ((ReceiverMenuHost) this.owner).onReset();
        }
    }
}
