package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Kind 0: the reply to the manager's USB permission request. The request's PendingIntent is
 * immutable, so the intent carries no EXTRA_PERMISSION_GRANTED: the permission is checked again.
 * Granted, the stored request connects; refused, the connection fails with that error.
 * Kind 1 stands for appcompat's night-mode receiver, which hands every broadcast to its ReceiverMenuHost.
 */
public final class BroadcastHandler extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public BroadcastHandler(UsbConnectionManager owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public BroadcastHandler(ReceiverMenuHost owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 1) {
            // A time or power change may change the night mode, so the owner re-evaluates it.
            ((ReceiverMenuHost) this.owner).onReset();
            return;
        }
        UsbConnectionManager manager = (UsbConnectionManager) this.owner;
        DeviceEntry request = manager.request;
        // Only a pending USB request waits for this reply.
        if (request == null || request.type != TransportType.USB || manager.connection != null) {
            return;
        }
        UsbDevice device = manager.findUsbDevice(request);
        if (device != null && ((UsbManager) manager.usbManagerLazy.getValue()).hasPermission(device)) {
            manager.connect(request);
        } else {
            manager.failureFlow.setValue("USB permission denied");
            manager.connectionState.setValue(UsbConnectionManager.ConnectionState.FAILED);
        }
    }
}
