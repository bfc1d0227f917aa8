/*
 * Registers a broadcast receiver that only the app itself and the system can reach, with
 * ContextCompat handling that flag across API levels.
 */
package unnamed;

// Stands for androidx.core.content.ContextCompat.registerReceiver with RECEIVER_NOT_EXPORTED.

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
