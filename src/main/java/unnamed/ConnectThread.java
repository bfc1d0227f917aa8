package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

/**
 * Opens the RFCOMM socket of a Bluetooth classic connection off the caller's thread. The owner's
 * channel picks the socket: 0 insecure SPP, 1 secure SPP (both by the SPP UUID's service record),
 * 2 insecure and 3 secure straight to RFCOMM channel 1 (for adapters whose service record is
 * missing or wrong).
 */
public final class ConnectThread extends Thread {
    public final BluetoothSerialChannel owner;
    public final BluetoothDevice device;
    public volatile BluetoothSocket socket;

    public ConnectThread(BluetoothSerialChannel owner, BluetoothDevice device) {
        this.owner = owner;
        this.device = device;
    }

    public final BluetoothSocket createSocket() throws Exception {
        BluetoothDevice device = this.device;
        switch (this.owner.channel) {
            case 0:
                return device.createInsecureRfcommSocketToServiceRecord(BluetoothSerialChannel.SPP_UUID);
            case 1:
                return device.createRfcommSocketToServiceRecord(BluetoothSerialChannel.SPP_UUID);
            case 2:
                // The fixed-channel sockets are hidden API, reached by reflection.
                return (BluetoothSocket) device.getClass().getMethod("createInsecureRfcommSocket", int.class).invoke(device, 1);
            case 3:
                return (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", int.class).invoke(device, 1);
            default:
                throw new IOException("unknown connection mode " + this.owner.channel);
        }
    }

    @Override
    public final void run() {
        BluetoothSerialChannel owner = this.owner;
        try {
            this.socket = createSocket();
            // Discovery slows a connect down, so it is stopped first.
            BluetoothAdapter adapter = owner.bluetoothAdapter;
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
            this.socket.connect();
        } catch (Exception e) {
            BluetoothSocket socket = this.socket;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            synchronized (owner) {
                // A stop or a newer connect dropped this attempt: nothing to report.
                if (owner.connectThread != this) {
                    return;
                }
                owner.connectThread = null;
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                owner.callback.onError(cause.getMessage() != null ? cause.getMessage() : cause.toString());
                owner.reset();
            }
            return;
        }
        synchronized (owner) {
            if (owner.connectThread != this) {
                try {
                    this.socket.close();
                } catch (IOException ignored) {
                }
                return;
            }
            owner.connectThread = null;
            try {
                ConnectedThread connected = new ConnectedThread(owner, this.socket);
                owner.connectedThread = connected;
                connected.start();
            } catch (IOException e) {
                owner.callback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
                owner.reset();
                return;
            }
            owner.setState(3);
        }
        owner.callback.onDeviceName(this.device.getName());
    }
}
