package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.IOException;

/**
 * The 0xFEFB serial service (Telit/Stollmann terminal I/O) with credit-based flow control: each
 * data packet either way costs one credit. The peer grants write credits by indications on the
 * credits-out characteristic (…0004); this side grants receive credits by writing the credits-in
 * characteristic (…0003). Data goes out on …0001 and comes in on …0002.
 */
public final class FefbProfile extends SerialProfile {
    // Receive credits granted at a time, and the level at which more are granted
    public static final int MAX_CREDITS = 64;

    public final SerialGattCallback socket;
    public BluetoothGattCharacteristic creditsIn;
    public BluetoothGattCharacteristic creditsOut;
    public int writeCredits;
    public int readCredits;
    // The credits-in characteristic is busy with a grant
    public boolean granting;

    public FefbProfile(SerialGattCallback socket) {
        this.socket = socket;
    }

    /**
     * Picks the four characteristics and enables indication of the credits first; the MTU request
     * comes after that descriptor write, so false is returned.
     */
    @Override
    public final boolean bind(BluetoothGattService service) {
        SerialGattCallback socket = this.socket;
        socket.writeCharacteristic = service.getCharacteristic(SerialGattCallback.CUSTOM_UUID_1);
        socket.notifyCharacteristic = service.getCharacteristic(SerialGattCallback.CUSTOM_UUID_2);
        this.creditsIn = service.getCharacteristic(SerialGattCallback.CUSTOM_UUID_3);
        this.creditsOut = service.getCharacteristic(SerialGattCallback.CUSTOM_UUID_4);
        BluetoothGatt gatt = socket.gatt;
        if (this.creditsIn == null || this.creditsOut == null || gatt == null) {
            socket.failConnection(new IOException("no credit characteristics"));
            return false;
        }
        BluetoothGattDescriptor descriptor = this.creditsOut.getDescriptor(SerialGattCallback.CCC_DESCRIPTOR_UUID);
        if (descriptor == null || !gatt.setCharacteristicNotification(this.creditsOut, true)) {
            socket.failConnection(new IOException("no indication for credits"));
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        if (!gatt.writeDescriptor(descriptor)) {
            socket.failConnection(new IOException("credits CCCD descriptor not writable"));
        }
        return false;
    }

    @Override
    public final boolean canWrite() {
        return this.writeCredits > 0;
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (descriptor.getCharacteristic() != this.creditsOut) {
            // The data CCCD ends the set-up: the peer may send once it holds receive credits.
            if (descriptor.getCharacteristic() == this.socket.notifyCharacteristic && status == 0) {
                grantCredits(gatt);
            }
            return;
        }
        if (status != 0) {
            this.socket.failConnection(new IOException("write credits descriptor failed"));
        } else if (!gatt.requestMtu(512)) {
            this.socket.failConnection(new IOException("request MTU failed"));
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic == this.creditsOut) {
            byte[] value = characteristic.getValue();
            if (value != null && value.length > 0) {
                boolean waiting;
                synchronized (this.socket.pendingChunks) {
                    this.writeCredits += value[0] & 0xFF;
                    waiting = !this.socket.writing && !this.socket.pendingChunks.isEmpty();
                }
                // Chunks held back for lack of credits go now.
                if (waiting) {
                    this.socket.writeNextChunk();
                }
            }
        } else if (characteristic == this.socket.notifyCharacteristic) {
            this.readCredits--;
            // Half used up: grant the peer a new batch.
            if (this.readCredits <= MAX_CREDITS / 2) {
                grantCredits(gatt);
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic == this.socket.writeCharacteristic) {
            this.writeCredits--;
        } else if (characteristic == this.creditsIn) {
            this.granting = false;
        }
    }

    public final void grantCredits(BluetoothGatt gatt) {
        if (this.granting || this.creditsIn == null) {
            return;
        }
        int grant = MAX_CREDITS - this.readCredits;
        if (grant <= 0) {
            return;
        }
        this.creditsIn.setValue(new byte[]{(byte) grant});
        // Counted before the write, whose completion may come back at once.
        this.granting = true;
        this.readCredits += grant;
        if (!gatt.writeCharacteristic(this.creditsIn)) {
            this.granting = false;
            this.readCredits -= grant;
        }
    }

    @Override
    public final void release() {
        this.writeCredits = 0;
        this.readCredits = 0;
        this.granting = false;
        this.creditsIn = null;
        this.creditsOut = null;
    }
}
