/*
 * Chooses the notify and write GATT characteristics for a serial link over Bluetooth LE and stores
 * them in the shared SerialGattCallback's notifyCharacteristic and writeCharacteristic fields. The
 * mode byte, fixed at construction, selects which UUIDs are looked up in the given service: modes
 * 0 to 4 have their own cases and any other value falls to the default pair. Every branch returns
 * true, including branches that leave a field null or report an error through failConnection, so
 * the return value does not signal success.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.io.IOException;

public final class UartServiceSetup extends ServiceDelegate
{
    public final byte mode;
    public final SerialGattCallback socket;
    
    public UartServiceSetup(final SerialGattCallback socket, final byte mode) {
        this.mode = mode;
        this.socket = socket;
    }
    
    @Override
    public final boolean setupCharacteristics(final BluetoothGattService bluetoothGattService) {
        final byte mode = this.mode;
        final SerialGattCallback socket = this.socket;
        switch (mode) {
            default: {
                // getCharacteristic returns null when the service lacks that UUID, so a missing
                // characteristic leaves the field null with no error raised here.
                socket.notifyCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.SERVICE_A73B_UUID);
                socket.writeCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.SERVICE_A9DA_UUID);
                return true;
            }
            case 4: {
                Log.d("BluetoothLESocket", "service nrf uart");
                final BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.NORDIC_UART_RX_UUID);
                final BluetoothGattCharacteristic characteristic2 = bluetoothGattService.getCharacteristic(SerialGattCallback.NORDIC_UART_TX_UUID);
                // If either Nordic characteristic is missing, neither field is assigned and no
                // failure is reported, so the fields keep whatever values they held before.
                if (characteristic != null && characteristic2 != null) {
                    final int properties = characteristic.getProperties();
                    final int properties2 = characteristic2.getProperties();
                    // 0xC = write | write without response; the writable one becomes the write side.
                    final int n = properties & 0xC;
                    final boolean b2 = n != 0;
                    final boolean b3 = (properties2 & 0xC) != 0x0;
                    Log.d("BluetoothLESocket", "characteristic properties " + properties + "/" + properties2);
                    // Exactly one of the two may be writable. For example, properties 8 and 16
                    // give 8 & 0xC = 8 and 16 & 0xC = 0, so the RX characteristic is written to
                    // and the TX one notifies; if both or neither are writable, the connection
                    // fails with both raw property values in the message.
                    if (b2 && b3) {
                        socket.failConnection(new IOException("multiple write characteristics (" + properties + "/" + properties2 + ")"));
                    }
                    else if (b2) {
                        socket.writeCharacteristic = characteristic;
                        socket.notifyCharacteristic = characteristic2;
                    }
                    else if (b3) {
                        socket.writeCharacteristic = characteristic2;
                        socket.notifyCharacteristic = characteristic;
                    }
                    else {
                        socket.failConnection(new IOException("no write characteristic (" + properties + "/" + properties2 + ")"));
                    }
                }
                return true;
            }
            case 3: {
                Log.d("BluetoothLESocket", "service microchip uart");
                socket.notifyCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.ISSC_CHAR_1_UUID);
                final BluetoothGattCharacteristic characteristic3 = bluetoothGattService.getCharacteristic(SerialGattCallback.ISSC_CHAR_2_UUID);
                BluetoothGattCharacteristic characteristic4;
                // When the second ISSC characteristic is absent, the first is reused for writing,
                // so one characteristic then serves both notify and write.
                if ((characteristic4 = characteristic3) == null) {
                    characteristic4 = bluetoothGattService.getCharacteristic(SerialGattCallback.ISSC_CHAR_1_UUID);
                }
                socket.writeCharacteristic = characteristic4;
                return true;
            }
            case 2: {
                socket.notifyCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFF1_UUID);
                socket.writeCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFF2_UUID);
                return true;
            }
            case 1: {
                socket.notifyCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFE4_UUID);
                socket.writeCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFE9_UUID);
                return true;
            }
            case 0: {
                Log.d("BluetoothLESocket", "service cc254x uart");
                // The same characteristic is looked up for both directions, so reads and writes
                // share it.
                socket.notifyCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFE1_UUID);
                socket.writeCharacteristic = bluetoothGattService.getCharacteristic(SerialGattCallback.CHAR_FFE1_UUID);
                return true;
            }
        }
    }
}
