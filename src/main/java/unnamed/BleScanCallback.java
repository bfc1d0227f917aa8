package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The BLE scan's callback: each device found is handed on as a DeviceInfo of type 2 (LE).
 */
public final class BleScanCallback extends ScanCallback {
    public final Context context;
    public final Function1 onDevice;

    public BleScanCallback(Context context, Function1 onDevice) {
        this.context = context;
        this.onDevice = onDevice;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String name = null;
        // From Android 12 the name may be read only with the connect permission; without it the
        // address stands for the device.
        if (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            name = device.getName();
        }
        onDevice.invoke(new DeviceInfo(2, device.getAddress(), 0, name));
    }
}
