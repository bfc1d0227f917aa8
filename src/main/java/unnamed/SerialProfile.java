package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

/**
 * One BLE serial chip's way of working, for SerialGattCallback: bind picks the characteristics of
 * the service found (true: the socket requests the MTU next), and the GATT events pass through it
 * first. Chips without flow control keep the defaults.
 */
public abstract class SerialProfile {
    public abstract boolean bind(BluetoothGattService service);

    // False holds the queued chunks back (no credits for the next write).
    public boolean canWrite() {
        return true;
    }

    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    public void release() {
    }

    /**
     * The composable RequestHandler restarts. No screen of the app takes these arguments (a link
     * state, a list, six flags, three callbacks, two content slots and colours), so it emits nothing.
     */
    public static void screenContent(boolean verbose, ConnectionState config, boolean retry, java.util.List items, boolean strict,
            boolean cacheEnabled, boolean debug, boolean silent, Callback options, TwoArgLambda inner, TwoArgLambda fallback,
            Callback primary, Callback secondary, ThemeColors target, UiComposer composer, int changed) {
    }
}
