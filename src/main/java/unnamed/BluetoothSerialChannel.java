/*
 * Opens a link to a remote Bluetooth device from an address string. Devices whose type is 2 go
 * through a SerialGattCallback session, and all other devices go through a ConnectThread socket.
 * connect picks the path and stores two ChannelTask objects whose kind byte (0/1 for the session,
 * 2/3 for sockets) later decides how write and stop reach the device. Every state change goes
 * through setState, which also reports it to the callback, and data is sent only while the state
 * is 3. connect, stop, connectTo and setState synchronize on this instance, and the socket branch
 * of write reads the state under the same lock.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public final class BluetoothSerialChannel extends ChannelBase {

    public static final UUID SPP_UUID;

    /**
     * At most one connect thread and one connected thread are kept. connectTo and stop close their
     * sockets before clearing the references.
     */
    public ConnectThread connectThread;
    public ConnectedThread connectedThread;
    public SerialGattCallback deviceSession;

    public final StringBuilder logBuffer = new StringBuilder();
    public ChannelTask writeTask;
    public ChannelTask stopTask;
    /**
     * Taken from the second part of the address string on the socket path, or -1 when that part is
     * not a number.
     */
    public int channel;
    /**
     * May be null on hardware without an adapter, so each use checks it first.
     */
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    static {
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        uuid.getClass();
        SPP_UUID = uuid;
    }

    public BluetoothSerialChannel(Context context, ChannelCallback g) {
        super(context, g);
        // A new channel starts in state 0 and tells the callback right away.
        setState(0);
    }

    @Override
    public final synchronized void connect(String s) {
        s.getClass();

        BluetoothAdapter d = this.bluetoothAdapter;

        // Without an adapter, with the adapter off, or without permissions, connect returns
        // silently with no state change and no callback.
        if ((d != null ? 1 : 0) == 0) {
            return;
        }
        if (d == null) {
            return;
        }
        if (!d.isEnabled()) {
            return;
        }
        if (lacksBluetoothPermissions()) {
            return;
        }

        // For example "AA:BB:CC:DD:EE:FF;3" splits into the address and "3". The session path uses
        // only the first part.
        String[] ss = (String[]) StringUtils.split(s, new String[]{";"}).toArray(new String[0]);
        if (ss.length == 0) {
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and connect
        // does not catch it.
        BluetoothDevice remoteDevice = d.getRemoteDevice(ss[0]);

        // device type 2 is a Bluetooth LE device
        if (remoteDevice.getType() == 2) {
            // Any earlier session is disconnected and cleared before the state becomes 2, so only
            // the new session stays referenced.
            SerialGattCallback h = this.deviceSession;
            if (h != null) {
                h.disconnect();
            }
            this.deviceSession = null;
            setState(2);

            SerialGattCallback so1 = this.deviceSession = new SerialGattCallback(context, remoteDevice);
            callback.onDeviceName(remoteDevice.getName());

            try {
                if (false) {
                    throw (IOException) null;
                }
                // Kinds 0 and 1 make write and stop go to deviceSession rather than to the socket
                // threads.
                this.writeTask = new ChannelTask(this, (byte) 0);
                this.stopTask = new ChannelTask(this, (byte) 1);
                so1.connect(this);
            } catch (IOException e) {
                // A failed start ends the attempt instead of leaving it connecting.
                callback.onError(e.getMessage());
                setState(0);
            }

        } else {
            // The socket path needs a second part. With only an address, nothing starts and the
            // state is left unchanged.
            if (ss.length < 2) {
                return;
            }
            Integer integer = StringsKt.toIntOrNull(ss[1]);

            // "AA:BB:CC:DD:EE:FF;x" gives -1 here, because toIntOrNull returns null for "x".
            this.channel = integer != null ? integer.intValue() : -1;

            this.writeTask = new ChannelTask(this, (byte) 2);
            this.stopTask = new ChannelTask(this, (byte) 3);

            connectTo(remoteDevice);
        }
    }

    @Override
    public final void disable() {
        if (lacksBluetoothPermissions()) {
            return;
        }
        BluetoothAdapter d = this.bluetoothAdapter;
        if (d != null) {
            d.getClass();
            d.disable();
        }

    }

    @Override
    public final String drainLog() {
        synchronized (this) {
            String string = logBuffer.toString();
            logBuffer.setLength(0);
            return string;
        }
    }

    @Override
    public final boolean isAvailable() {
        BluetoothAdapter d = this.bluetoothAdapter;
        if (d != null) {
            d.getClass();
            if (d.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final synchronized void stop() {

        ChannelTask k = this.stopTask;

        if (k != null) {
            switch (k.kind) {
                case 1:
                    // Kind 1 only disconnects the session. Every other kind closes both sockets,
                    // ignores close errors and drops both thread references.
                    SerialGattCallback h = k.owner.deviceSession;
                    if (h != null) {
                        h.disconnect();
                    }
                    break;

                default:

                    BluetoothSerialChannel b = k.owner;

                    ConnectThread f = b.connectThread;
                    if (f != null) {
                        try {
                            BluetoothSocket e = f.socket;
                            if (e != null) {
                                e.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    b.connectThread = null;

                    ConnectedThread g = b.connectedThread;
                    if (g != null) {
                        try {
                            g.socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                    b.connectedThread = null;
            }
        }

        setState(0);
    }

    @Override
    public final void write(byte[] bs) {

        ChannelTask j = this.writeTask;

        if (j != null) {
            byte a = j.kind;
            BluetoothSerialChannel b = j.owner;

            switch (a) {
                case 0:
                    if (b.state != 3) {
                        break;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }

                        SerialGattCallback h = b.deviceSession;
                        if (h != null) {
                            h.write(bs);
                        }

                        ChannelCallback b1 = b.callback;
                        // The callback receives the bytes as text. For example {1, 2} is reported
                        // as "[1, 2]".
                        String s = Arrays.toString(bs);
                        s.getClass();
                        b1.onDataSent(s);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    ConnectedThread g;
                    // The state and the thread are read under the lock, but the write itself runs
                    // outside it. A socket closed meanwhile by stop or connectTo makes the write
                    // fail, and that IOException is caught and ignored.
                    synchronized (b) {
                        if (b.state != 3) {
                            break;
                        } else g = b.connectedThread;
                    }

                    if (g == null) {
                        break;
                    }

                    try {
                        OutputStream f = g.output;
                        if (f != null) {
                            f.write(bs);
                        }

                        ChannelCallback b1 = g.owner.callback;
                        String s = Arrays.toString(bs);
                        s.getClass();
                        b1.onDataSent(s);

                    } catch (IOException ignored) {
                    }
            }
        }
    }

    public final boolean lacksBluetoothPermissions() {
        // Below API 31 this always returns false. From API 31 on, both connect and scan permission
        // must return 0, and any other result counts as missing.
        if (Build.VERSION.SDK_INT >= 31) {
            Context a = this.context;
            int l = Permissions.checkSelfPermission(a, "android.permission.BLUETOOTH_CONNECT");

            int l1 = Permissions.checkSelfPermission(a, "android.permission.BLUETOOTH_SCAN");
            if (l != 0 || l1 != 0) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void connectTo(BluetoothDevice device) {
        // A pending connect thread is closed, so two attempts never race.
        if (this.connectThread != null) {
            // Socket close errors are ignored so that a broken old link never stops a new attempt
            // from starting.
            ConnectThread f = this.connectThread;

            if (f != null) {
                try {
                    BluetoothSocket e = f.socket;
                    if (e != null) {
                        e.close();
                    }
                } catch (IOException ignored) {
                }
            }
            this.connectThread = null;
        }

        ConnectedThread g = this.connectedThread;

        if (g != null) {
            try {
                g.socket.close();
            } catch (IOException ignored) {
            }
        }
        this.connectedThread = null;

        // The new thread is started before it is stored. Because the method is synchronized, no
        // other synchronized call can see the gap.
        ConnectThread uo1 = new ConnectThread(this, device);
        uo1.start();
        this.connectThread = uo1;

        setState(2);
    }

    public final void reset() {
        // Reports state 0 and then event 3 to the callback, in that order.
        setState(0);
        callback.onEvent(3);
    }

    public final synchronized void setState(int c) {
        // The callback runs while this instance's lock is held.
        this.state = c;
        callback.onStateChanged(c);
    }
}
