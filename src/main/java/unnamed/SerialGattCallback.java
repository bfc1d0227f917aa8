/*
 * Runs a byte-stream serial link over a Bluetooth LE GATT connection to one device. connect opens
 * GATT over the LE transport; onConnectionStateChange then starts service discovery, and
 * onServicesDiscovered picks a SerialProfile by service UUID, binds it, and may request an MTU.
 * From the MTU answer, onMtuChanged sets the chunk size and enables notifications or indications
 * through the CCC descriptor, and onDescriptorWrite then marks the link ready. write splits
 * outgoing data into chunkSize pieces held in pendingChunks and sends one piece per
 * onCharacteristicWrite completion, while incoming bytes collect in the listener's logBuffer and
 * are passed on as lines that end at '>'. disconnect and both failure paths set closed, which
 * makes later callbacks do nothing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SerialGattCallback extends BluetoothGattCallback {
    /**
     * Receives state changes, errors and complete lines; disconnect sets it to null, so callbacks
     * that arrive later reach no one.
     */
    public BluetoothSerialChannel listener;
    public final Context context;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public SerialProfile serialProfile;
    /**
     * Set by disconnect, failConnection and abortTransfer and checked by the callbacks so that
     * events after teardown are dropped; connect clears it again.
     */
    public boolean closed;
    /**
     * Volatile so that the true set in onDescriptorWrite on the GATT callback thread is seen by
     * callers of write on other threads.
     */
    public volatile boolean ready;
    public BluetoothGattCharacteristic writeCharacteristic, notifyCharacteristic;
    /**
     * A FIFO of byte[] chunks not yet sent; it is also the lock that guards both itself and the
     * writing flag.
     */
    public final ArrayList pendingChunks;
    /**
     * True while a chunk has been handed to the stack and its onCharacteristicWrite has not yet
     * arrived; while it is set, new data is queued instead of sent.
     */
    public boolean writing;
    /**
     * The largest payload per characteristic write; 20 fits the default 23-byte ATT MTU minus its
     * 3-byte header.
     */
    public int chunkSize;

    public final IntentFilter bondFilter;
    public final SerialBroadcastReceiver bondReceiver;
    public final SerialBroadcastReceiver disconnectReceiver;

    public SerialGattCallback(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
        this.pendingChunks = new ArrayList();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        this.bondFilter = filter;
        this.bondReceiver = new SerialBroadcastReceiver(this, (byte) 1);
        this.disconnectReceiver = new SerialBroadcastReceiver(this, (byte) 0);
        // The chunk size keeps this default until a successful MTU change replaces it.
        this.chunkSize = 20;
    }

    public final void connect(BluetoothSerialChannel bluetoothSerialChannel) {
        // A second connect while a GATT handle exists or the link is ready is reported as "already
        // connected"; the receivers are registered only after this check passes.
        if (!this.ready && this.gatt == null) {
            this.closed = false;
            this.listener = bluetoothSerialChannel;
            // Both receivers are registered before connectGatt, so the custom disconnect action
            // and bond or pairing broadcasts are received while the connection is being set up;
            // disconnect unregisters both.
            ReceiverCompat.register(this.context, this.disconnectReceiver, new IntentFilter("com.valroza.adapterworkbench.Disconnect"));
            this.context.registerReceiver(this.bondReceiver, this.bondFilter);

            if (this.device != null) {
                // autoConnect false requests a direct connection, and transport 2 is
                // BluetoothDevice.TRANSPORT_LE; because this object is the callback, all results
                // arrive in the on* methods below.
                BluetoothGatt connectedGatt = this.device.connectGatt(this.context, false, this, 2);
                this.gatt = connectedGatt;
                if (connectedGatt == null) {
                    TransferFunction.throwIOException("connectGatt failed");
                }
                return;
            }
            TransferFunction.throwIOException("device is null");
            return;
        }
        TransferFunction.throwIOException("already connected");
    }

    /**
     * Clears listener and sets closed first, so GATT events that race with the teardown are
     * ignored; only then are the queue, the characteristics and the profile dropped and the GATT
     * handle closed.
     */
    public final void disconnect() {
        this.listener = null;
        this.device = null;
        this.closed = true;
        // The flag and the queue are reset together under the lock, so write and writeNextChunk
        // never see one of them changed without the other.
        synchronized (this.pendingChunks) {
            this.writing = false;
            this.pendingChunks.clear();
        }

        this.notifyCharacteristic = null;
        this.writeCharacteristic = null;
        SerialProfile serialProfile = this.serialProfile;
        if (serialProfile != null) {
            serialProfile.release();
        }

        // ready is reset only when a GATT handle existed; connect needs both ready false and gatt
        // null before it will proceed.
        BluetoothGatt connectedGatt = this.gatt;
        if (connectedGatt != null) {
            connectedGatt.disconnect();
            // Errors from close() are swallowed so that the rest of the teardown, including
            // removing the receivers, still runs.
            try {
                connectedGatt.close();
            } catch (Throwable ignored) {
            }
            this.gatt = null;
            this.ready = false;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when disconnect runs twice or before connect, and that is caught
        // here.
        try {
            this.context.unregisterReceiver(this.bondReceiver);
        } catch (Throwable ignored) {
        }
        try {
            this.context.unregisterReceiver(this.disconnectReceiver);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Every caller uses this during setup, before ready is set: it marks the link closed, passes
     * the exception message to the listener's callback.onError and sets the listener state to 0.
     */
    public final void failConnection(IOException iOException) {
        this.closed = true;
        BluetoothSerialChannel listener = this.listener;
        if (listener != null) {
            listener.callback.onError(iOException.getMessage());
            listener.setState(0);
        }
    }

    /**
     * Used once the link is ready or a chunk write has failed: it clears writing, marks the link
     * closed and calls listener.reset(); the exception itself is not read.
     */
    public final void abortTransfer(IOException iOException) {
        this.writing = false;
        this.closed = true;
        BluetoothSerialChannel listener = this.listener;
        if (listener != null) {
            listener.reset();
        }
    }

    public final void write(byte[] data) {
        byte[] firstChunk;
        // Refuses data when the link is closed, not yet ready, or has no bound write
        // characteristic, and reports "not connected".
        if (this.closed || !this.ready || this.writeCharacteristic == null) {
            TransferFunction.throwIOException("not connected");
            return;
        }
        // Splitting and queueing happen under one lock, so the chunks from one call stay
        // contiguous and in order with respect to the removals made by writeNextChunk.
        synchronized (this.pendingChunks) {
            if (data.length <= this.chunkSize) {
                firstChunk = data;
            } else {
                firstChunk = ArrayUtil.copyOfRange(data, 0, this.chunkSize);
            }
            // The first chunk is sent at once only when nothing is in flight, the queue is empty
            // and the profile allows writing; otherwise it is appended, which keeps the byte order
            // across calls.
            if (this.writing || !this.pendingChunks.isEmpty() || this.serialProfile == null || !this.serialProfile.canWrite()) {
                this.pendingChunks.add(firstChunk);
                firstChunk = null;
            } else {
                this.writing = true;
            }
            if (data.length > this.chunkSize) {
                // This is ceiling division. For example, 50 bytes with chunkSize 20 gives 3
                // chunks: [0,20) was handled above, and [20,40) and [40,50) are queued here.
                int length = (data.length + this.chunkSize - 1) / this.chunkSize;
                for (int i = 1; i < length; i++) {
                    int i2 = this.chunkSize * i;
                    int min = Math.min(i2 + this.chunkSize, data.length);
                    this.pendingChunks.add(ArrayUtil.copyOfRange(data, i2, min));
                }
            }
        }
        // The GATT write is issued outside the lock; the chunks left in the queue are sent one by
        // one from onCharacteristicWrite through writeNextChunk.
        if (firstChunk != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = this.writeCharacteristic;
            bluetoothGattCharacteristic.getClass();
            bluetoothGattCharacteristic.setValue(firstChunk);
            BluetoothGatt gatt = this.gatt;
            // writeCharacteristic returns false when the stack did not start the write, so no
            // completion callback will come and the transfer is aborted.
            if (gatt == null || !gatt.writeCharacteristic(this.writeCharacteristic)) {
                abortTransfer(new IOException("write failed"));
            }
        }
    }

    /**
     * Takes the head of the queue only when the profile allows writing and keeps writing true;
     * when the queue is empty or the profile refuses, writing drops to false and nothing is sent
     * here.
     */
    public final void writeNextChunk() {
        byte[] chunk;
        synchronized (this.pendingChunks) {
            if (!this.pendingChunks.isEmpty() && this.serialProfile != null && this.serialProfile.canWrite()) {
                this.writing = true;
                chunk = (byte[]) this.pendingChunks.remove(0);
            } else {
                this.writing = false;
                chunk = null;
            }
        }
        if (chunk != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = this.writeCharacteristic;
            bluetoothGattCharacteristic.getClass();
            bluetoothGattCharacteristic.setValue(chunk);
            BluetoothGatt gatt = this.gatt;
            if (gatt == null || !gatt.writeCharacteristic(this.writeCharacteristic)) {
                abortTransfer(new IOException("write failed"));
            }
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // These getClass() calls act as null checks on the platform arguments.
        gatt.getClass();
        bluetoothGattCharacteristic.getClass();
        if (!this.closed) {
            SerialProfile serialProfile = this.serialProfile;
            if (serialProfile != null) {
                // The profile sees every notification first and may close the link, so closed is
                // checked again below.
                serialProfile.onCharacteristicChanged(gatt, bluetoothGattCharacteristic);
            }
            // This is an identity comparison, so only the exact object bound as
            // notifyCharacteristic feeds the serial stream.
            if (!this.closed && bluetoothGattCharacteristic == this.notifyCharacteristic) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.notifyCharacteristic;
                bluetoothGattCharacteristic2.getClass();
                byte[] value = bluetoothGattCharacteristic2.getValue();
                value.getClass();
                BluetoothSerialChannel bluetoothSerialChannel = this.listener;
                if (bluetoothSerialChannel != null) {
                    StringBuilder sb = bluetoothSerialChannel.logBuffer;
                    // logBuffer keeps its content between notifications, so a response split over
                    // several packets is joined. Each byte is widened to a char with sign
                    // extension, so bytes above 127 become U+FF80 to U+FFFF. For example, "OK\r>"
                    // is delivered as one line that includes the '>', and any bytes after it start
                    // the next line in the emptied buffer.
                    for (byte b : value) {
                        sb.append((char) b);
                        // '>' ends a response
                        if (b == 62) {
                            bluetoothSerialChannel.lineReceiver.onLine(sb.toString());
                            sb.setLength(0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        gatt.getClass();
        bluetoothGattCharacteristic.getClass();
        // Completions that arrive after teardown or before ready are ignored, so they never pull
        // the next chunk.
        if (this.closed || !this.ready || this.writeCharacteristic == null) {
            return;
        }
        // Status 0 is BluetoothGatt.GATT_SUCCESS; any other status aborts the transfer.
        if (i != 0) {
            abortTransfer(new IOException("write failed"));
            return;
        }
        SerialProfile serialProfile = this.serialProfile;
        if (serialProfile != null) {
            serialProfile.onCharacteristicWrite(gatt, bluetoothGattCharacteristic, i);
        }
        // Only a completion for the serial write characteristic advances the queue; completions
        // for other characteristics do not.
        if (this.closed || bluetoothGattCharacteristic != this.writeCharacteristic) {
            return;
        }
        writeNextChunk();
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int i, int i2) {
        gatt.getClass();
        // A newState of 0 is BluetoothProfile.STATE_DISCONNECTED and 2 is STATE_CONNECTED. A drop
        // after ready goes through abortTransfer and a drop during setup goes through
        // failConnection, each with the status code in the message; other states are ignored.
        if (i2 == 0) {
            if (this.ready) {
                abortTransfer(new IOException(ValueCase.join("gatt status ", i)));
            } else {
                failConnection(new IOException(ValueCase.join("gatt status ", i)));
            }
        } else if (i2 == 2 && !gatt.discoverServices()) {
            failConnection(new IOException("discoverServices failed"));
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        gatt.getClass();
        bluetoothGattDescriptor.getClass();
        SerialProfile serialProfile = this.serialProfile;
        if (serialProfile != null) {
            serialProfile.onDescriptorWrite(gatt, bluetoothGattDescriptor, i);
        }
        // Only the descriptor of the notify characteristic completes setup; other descriptor
        // writes are only forwarded to the profile.
        if (this.closed || !ObjectsUtil.areEqual(bluetoothGattDescriptor.getCharacteristic(), this.notifyCharacteristic)) {
            return;
        }
        if (i != 0) {
            failConnection(new IOException("write descriptor failed"));
            return;
        }
        BluetoothSerialChannel bluetoothSerialChannel = this.listener;
        if (bluetoothSerialChannel != null) {
            // ready is set last, after the listener state, and from then on write accepts data.
            bluetoothSerialChannel.setState(3);
        }
        this.ready = true;
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int i) {
        gatt.getClass();
        if (i == 0) {
            // The ATT header takes 3 bytes of each packet, so mtu 512 gives a chunkSize of 509;
            // when the status is not success, the previous size stays.
            this.chunkSize = mtu - 3;
        }
        // Setup continues whatever the MTU status, but only when the profile has bound both the
        // write and the notify characteristic.
        BluetoothGattCharacteristic bluetoothGattCharacteristic = this.writeCharacteristic;
        if (bluetoothGattCharacteristic != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.notifyCharacteristic;
            if (bluetoothGattCharacteristic2 != null) {
                // Mask 12 is PROPERTY_WRITE (8) | PROPERTY_WRITE_NO_RESPONSE (4), and either one
                // is enough.
                if ((bluetoothGattCharacteristic.getProperties() & 12) == 0) {
                    failConnection(new IOException("write characteristic not writable"));
                } else if (!gatt.setCharacteristicNotification(bluetoothGattCharacteristic2, true)) {
                    failConnection(new IOException("no notification for read characteristic"));
                } else {
                    BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic2.getDescriptor(CCC_DESCRIPTOR_UUID);
                    if (descriptor == null) {
                        failConnection(new IOException("no CCCD descriptor for read characteristic"));
                        return;
                    }
                    int properties = bluetoothGattCharacteristic2.getProperties();
                    // Indication (PROPERTY_INDICATE, 32) is preferred over notification
                    // (PROPERTY_NOTIFY, 16) when the characteristic supports both.
                    if ((properties & 32) != 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else if ((properties & 16) != 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        failConnection(new IOException(ValueCase.wrap(properties, "no indication/notification for read characteristic (", ")")));
                        return;
                    }
                    // When the descriptor write starts, success is reported in onDescriptorWrite,
                    // which sets ready.
                    if (!gatt.writeDescriptor(descriptor)) {
                        failConnection(new IOException("read characteristic CCCD descriptor not writable"));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        SerialProfile profile;
        List<BluetoothGattCharacteristic> charList;
        boolean requestMtu = true;
        gatt.getClass();

        if (!this.closed) {
            // Any write state left from an earlier session is cleared before a new profile is
            // bound.
            this.writing = false;

            List<BluetoothGattService> services = gatt.getServices();
            int i = 0;
            // Services are scanned in the order the stack reports them, and the first one with a
            // known UUID wins while the rest are not examined; each known UUID maps to a
            // UartServiceSetup kind or, for the last UUID checked, to FefbProfile.
            while (true) {
                profile = null;
                if (i >= services.size()) {
                    break;
                }
                UUID uuid = services.get(i).getUuid();
                if (ObjectsUtil.areEqual(uuid, SERVICE_FFF0_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 2);
                } else if (ObjectsUtil.areEqual(uuid, SERVICE_FFE5_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 1);
                } else if (ObjectsUtil.areEqual(uuid, SERVICE_331A_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 5);
                } else if (ObjectsUtil.areEqual(uuid, SERVICE_FFE0_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 0);
                } else if (ObjectsUtil.areEqual(uuid, ISSC_SERVICE_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 3);
                } else if (ObjectsUtil.areEqual(uuid, NORDIC_UART_SERVICE_UUID)) {
                    profile = new UartServiceSetup(this, (byte) 4);
                } else if (ObjectsUtil.areEqual(uuid, TELIT_SERVICE_UUID)) {
                    profile = new FefbProfile(this);
                }
                // serialProfile is overwritten with null for each service that does not match, so
                // it ends as null when no service matches.
                this.serialProfile = profile;
                if (profile != null) {
                    // bind sets up the profile for the matched service, and its return value
                    // decides whether an MTU request follows.
                    requestMtu = profile.bind(services.get(i));
                    break;
                }
                i++;
            }

            // bind may close the link, so closed is checked before setup continues.
            if (this.closed) {
                return;
            }

            // Success needs a profile and both characteristics. When bind returned false, no MTU
            // request is made here, so onMtuChanged and the notification setup it performs are not
            // started from this method.
            if (this.serialProfile != null && this.notifyCharacteristic != null && this.writeCharacteristic != null) {
                // The stack answers with the negotiated MTU in onMtuChanged.
                if (requestMtu && !gatt.requestMtu(512)) {
                    failConnection(new IOException("request MTU failed"));
                    return;
                }
                return;
            }
            for (BluetoothGattService service : gatt.getServices()) {
                charList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : charList) {
                }
            }
            // Reached when no known service was found or the profile did not bind both
            // characteristics.
            failConnection(new IOException("no serial profile found"));
        }
    }

    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, written in
     * onMtuChanged to turn on notifications or indications.
     */
    public static final UUID CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Service and characteristic identifiers for supported serial modules; onServicesDiscovered
     * matches services against the service constants.
     */
    public static final UUID SERVICE_FFF0_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFF1_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFF2_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID SERVICE_FFE5_UUID = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFE4_UUID = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFE9_UUID = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    public static final UUID NORDIC_UART_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NORDIC_UART_RX_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NORDIC_UART_TX_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID ISSC_SERVICE_UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID ISSC_CHAR_1_UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static final UUID ISSC_CHAR_2_UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    public static final UUID SERVICE_FFE0_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFE1_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID TELIT_SERVICE_UUID = UUID.fromString("0000FEFB-0000-1000-8000-00805F9B34FB");
    public static final UUID CUSTOM_UUID_1 = UUID.fromString("00000001-0000-1000-8000-008025000000");
    public static final UUID CUSTOM_UUID_2 = UUID.fromString("00000002-0000-1000-8000-008025000000");
    public static final UUID CUSTOM_UUID_3 = UUID.fromString("00000003-0000-1000-8000-008025000000");
    public static final UUID CUSTOM_UUID_4 = UUID.fromString("00000004-0000-1000-8000-008025000000");
    public static final UUID SERVICE_331A_UUID = UUID.fromString("331a36f5-2459-45ea-9d95-6142f0c4b307");
    public static final UUID SERVICE_A73B_UUID = UUID.fromString("a73b14c4-b326-4571-8f00-1c1d75f1e62b");
    public static final UUID SERVICE_A9DA_UUID = UUID.fromString("a9da6040-0823-4995-94ec-9ce41ca28833");
}
