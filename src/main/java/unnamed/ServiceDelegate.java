package unnamed;

import android.bluetooth.BluetoothGattService;

/**
 * A SerialProfile whose binding is written as setupCharacteristics.
 */
public abstract class ServiceDelegate extends SerialProfile {
    public abstract boolean setupCharacteristics(BluetoothGattService service);

    @Override
    public final boolean bind(BluetoothGattService service) {
        return setupCharacteristics(service);
    }
}
