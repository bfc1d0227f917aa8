package unnamed;

import android.bluetooth.le.BluetoothLeScanner;

import androidx.compose.runtime.DisposableEffectResult;

// The dispose result of the BLE scan: stops the scan the effect started, when there was a scanner.
public final class BleScanDisposeResult implements DisposableEffectResult {
    public final BluetoothLeScanner scanner;
    public final BleScanCallback callback;
    public final byte kind;

    public BleScanDisposeResult(BluetoothLeScanner scanner, BleScanCallback callback, byte kind) {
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
