package unnamed;

import android.bluetooth.le.BluetoothLeScanner;

import androidx.compose.runtime.DisposableEffectResult;

// The dispose result of the BLE scan: stops the scan the effect started, when there was a scanner.
public final class p6 implements DisposableEffectResult {
    public final BluetoothLeScanner scanner;
    public final m6 callback;
    public final byte kind;

    public p6(BluetoothLeScanner scanner, m6 callback, byte kind) {
        this.scanner = scanner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (scanner != null) {
            scanner.stopScan(callback);
        }
    }
}
