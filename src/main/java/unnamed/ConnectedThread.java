package unnamed;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a connected Bluetooth classic socket into the owner's reply buffer until the link ends;
 * writes go straight to its output stream from BluetoothSerialChannel.write.
 */
public final class ConnectedThread extends Thread {
    public final BluetoothSerialChannel owner;
    public final BluetoothSocket socket;
    public final InputStream input;
    public final OutputStream output;

    public ConnectedThread(BluetoothSerialChannel owner, BluetoothSocket socket) throws IOException {
        this.owner = owner;
        this.socket = socket;
        this.input = socket.getInputStream();
        this.output = socket.getOutputStream();
    }

    @Override
    public final void run() {
        byte[] buffer = new byte[1024];
        BluetoothSerialChannel owner = this.owner;
        try {
            while (true) {
                int n = this.input.read(buffer);
                if (n < 0) {
                    throw new IOException("connection closed by the adapter");
                }
                owner.deliver(owner.logBuffer, buffer, n);
            }
        } catch (IOException e) {
            synchronized (owner) {
                // Only the current link's end is a lost link; stop() closed older ones itself.
                if (owner.connectedThread == this) {
                    owner.connectedThread = null;
                    owner.reset();
                }
            }
        }
    }
}
