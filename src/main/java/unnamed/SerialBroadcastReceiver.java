package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

/**
 * The BLE socket's two receivers. Kind 0: the app's disconnect broadcast ends the link. Kind 1:
 * bond state changes and pairing requests of the socket's device, logged (the system shows the
 * pairing dialog itself).
 */
public final class SerialBroadcastReceiver extends BroadcastReceiver {
    public final SerialGattCallback owner;
    public final byte kind;

    public SerialBroadcastReceiver(SerialGattCallback owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SerialGattCallback owner = this.owner;
        if (this.kind == 0) {
            owner.abortTransfer(new IOException("background disconnect"));
            owner.disconnect();
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null || owner.device == null || !device.getAddress().equals(owner.device.getAddress())) {
            return;
        }
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            int previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            Log.d("BluetoothLESocket", "bond state " + previous + " -> " + state);
        } else {
            Log.d("BluetoothLESocket", "pairing request");
        }
    }
}
