package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

/**
 * One class with three bodies. The variant chosen at construction decides which body h runs.
 */
public final class BleScanTask implements kp0 {
    // Selects which of the three bodies of h runs
    public final byte variant;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * This constructor always selects variant 1.
     */
    public BleScanTask(db2 state, boolean flag, zp1 target) {
        this.variant = (byte) 1;
        this.first = state;
        this.flag = flag;
        this.second = target;
    }

    @Override
    public final Object h(Object obj) {
        byte b = this.variant;
        un2 unit = un2.a;
        Object secondArg = this.second;
        Object firstArg = this.first;
        boolean enabled = this.flag;
        switch (b) {
            case 0:
                Context context = (Context) firstArg;
                kp0 callback = (kp0) secondArg;
                ((ca0) obj).getClass();
                // When the flag is off, Bluetooth is never touched.
                if (!enabled) {
                    return new o6((byte) 0);
                }
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // The scanner is null when there is no default adapter or the adapter returns
                // none. p6 is still built with it and the callback.
                BluetoothLeScanner bluetoothLeScanner = defaultAdapter != null ? defaultAdapter.getBluetoothLeScanner() : null;
                m6 scanCallback = new m6(context, callback);
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.startScan(scanCallback);
                }
                return new p6(bluetoothLeScanner, scanCallback, (byte) 0);
            case 1:
                db2 state = (db2) firstArg;
                zp1 target = (zp1) secondArg;
                ((yp1) obj).i(target, 0, 0, ((Number) state.getValue()).floatValue() + (enabled ? 5.0f : 0.0f));
                return unit;
            default:
                String text = (String) firstArg;
                n82 owner = (n82) secondArg;
                d52 receiver = (d52) obj;
                // b71 is added under y42.j only when the flag is set. The other two entries are
                // always added.
                if (enabled) {
                    c52 key = y42.j;
                    zz0 property = b52.a[3];
                    receiver.b(key, new b71());
                }
                receiver.b(p42.v, new u0(null, new w3(owner, (byte) 25)));
                c52 descriptionKey = y42.d;
                zz0 descriptionProperty = b52.a[2];
                receiver.b(descriptionKey, text);
                return unit;
        }
    }

    public BleScanTask(byte variant, Object first, Object second, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
