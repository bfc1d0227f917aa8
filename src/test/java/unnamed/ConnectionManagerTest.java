/*
 * Tests UsbConnectionManager over each transport it builds from a DeviceEntry: WiFi TCP to an
 * Elm327Simulator, Bluetooth classic through a Robolectric socket shadow, BLE GATT with two
 * service layouts, and USB CDC-ACM through the USB shadows. setUp gets the manager for this test's
 * application, collects every reply it emits on requestQueue into a list, grants the Bluetooth
 * permissions and switches the shadow adapter on. Tests then connect, wait on connectionStateFlow,
 * send commands and read the replies back from that list, with MainLooper.await polling between
 * steps. tearDown disconnects, cancels the collector and closes the simulator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainLooper.await;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import elmsim.Elm327Simulator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Elm327Simulator sim = new Elm327Simulator("2.1");
    /**
     * A thread-safe list, since replies may be appended from the thread that emits them while the
     * test thread reads.
     */
    private final List<String> replies = new CopyOnWriteArrayList<>();
    /**
     * Unconfined runs the collector in whichever thread emits, so replies land without waiting for
     * a dispatcher.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private UsbConnectionManager manager;

    @Before
    public void setUp() {
        // Cleared so getInstance builds a manager bound to this test's application instead of an
        // earlier one.
        FileHelper.contextComponent = null;
        manager = UsbConnectionManager.getInstance(app);
        // Every reply the manager hands on, in order.
        FlowKt.launchIn(FlowKt.onEach(manager.requestQueue, (reply, continuation) -> {
            replies.add((String) reply);
            return Unit.INSTANCE;
        }), scope);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Robolectric's default adapter is off, so it is switched on for the Bluetooth and BLE
        // tests.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() throws Exception {
        manager.disconnect();
        CoroutineScopeKt.cancel(scope, null);
        sim.close();
    }

    @Test
    public void wifiExchangesAtiAndAtrvWithTheStandIn() throws Exception {
        // Port 0 lets the simulator bind any free port, which is returned here.
        int port = sim.listen(0);
        manager.connect(new DeviceEntry(TransportType.WIFI, "127.0.0.1;" + port));
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
        // The device name and the state arrive as separate messages
        await(() -> ("127.0.0.1:" + port).equals(manager.deviceFlowState.getValue()));
        // The stand-in's first prompt
        await(() -> replies.size() == 1);
        assertEquals("ATI\rELM327 v2.1\r\r>", exchange("ATI"));
        assertEquals("ATRV\r12.6V\r\r>", exchange("ATRV"));
        // Each command goes out with a carriage return: ATI\r is 4 bytes and ATRV\r is 5, making 9
        // in all.
        assertEquals(9L, manager.bytesSentFlowState.getValue());
    }

    @Test
    public void refusedConnectionFailsAfterEveryAttemptWithItsError() throws Exception {
        int port;
        // Binds a free port and closes it at once, so a connect to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        manager.connect(new DeviceEntry(TransportType.WIFI, "127.0.0.1;" + port));
        awaitState(UsbConnectionManager.ConnectionState.FAILED);
        assertEquals(3, manager.errorFlowState.getValue());
        // String.valueOf turns a null failure into "null", so the check fails instead of throwing.
        assertTrue(String.valueOf(manager.failureFlowState.getValue()).contains("refused"));
    }

    @Test
    public void bluetoothClassicExchangesThroughTheSocket() throws Exception {
        manager.connect(new DeviceEntry(TransportType.BLUETOOTH, "00:11:22:33:44:55;1"));
        // For BLUETOOTH entries the transport is a BluetoothSerialChannel; the cast reaches its
        // threads.
        BluetoothSerialChannel channel = (BluetoothSerialChannel) manager.connection.transport;
        // Waits for connectedThread, whose socket's shadow is where the simulator gets wired in.
        await(() -> channel.connectedThread != null);
        ShadowBluetoothSocket socket = shadowOf(channel.connectedThread.socket);
        // The simulator reads what the manager writes from the sink and answers into the feeder,
        // on its own thread.
        sim.serveInBackground(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
        await(() -> replies.size() == 1);
        assertEquals("ATI\rELM327 v2.1\r\r>", exchange("ATI"));
        assertEquals("ATRV\r12.6V\r\r>", exchange("ATRV"));
    }

    @Test
    public void secondBluetoothConnectCancelsThePendingAttempt() throws Exception {
        String address = "00:11:22:33:44:77";
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        // The shadow hands out one socket; its connect waits until released or closed.
        shadowOf(device.createRfcommSocketToServiceRecord(BluetoothSerialChannel.SPP_UUID)).blockConnect();
        manager.connect(new DeviceEntry(TransportType.BLUETOOTH, address + ";1"));
        BluetoothSerialChannel channel = (BluetoothSerialChannel) manager.connection.transport;
        // The first attempt's thread, kept before connect is called again on the same channel.
        ConnectThread first = channel.connectThread;
        // Waits until the first attempt holds its socket, so the second connect has an open socket
        // to close.
        await(() -> first.socket != null);
        channel.connect(address + ";1");
        // The first attempt's socket was closed, so its connect ended.
        first.join(5000);
        assertFalse(first.isAlive());
    }

    @Test
    public void bleSetsUpTheUartServiceAndExchanges() throws Exception {
        String address = "00:11:22:33:44:66";
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        manager.connect(new DeviceEntry(TransportType.BLE, address));
        // The GATT the manager opened on this device, the first one the shadow recorded.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // A cc254x-style peer: one characteristic FFE1 both ways in service FFE0
        BluetoothGattService service = new BluetoothGattService(SerialGattCallback.SERVICE_FFE0_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic uart = characteristic(service, SerialGattCallback.CHAR_FFE1_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        // The service and the notification permission are set before notifyConnection, so they
        // exist when the connection callback runs.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(uart);
        shadowOf(gatt).notifyConnection(address);
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
        // deviceSession is a SerialGattCallback; calling onCharacteristicChanged on it directly
        // delivers the peer's notification.
        SerialGattCallback socket = ((BluetoothSerialChannel) manager.connection.transport).deviceSession;
        for (String command : new String[]{"ATI", "ATRV"}) {
            manager.send(command);
            // The latest GATT write carries the command with its carriage return, which is
            // stripped before asking the simulator.
            String sent = new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.US_ASCII);
            // The peer answers by notification.
            uart.setValue(sim.reply(sent.replace("\r", "")).getBytes(StandardCharsets.US_ASCII));
            socket.onCharacteristicChanged(gatt, uart);
        }
        // Both replies reach requestQueue after the loop, in the order they were sent.
        await(() -> replies.size() == 2);
        assertEquals("ATI\rELM327 v2.1\r\r>", replies.get(0));
        assertEquals("ATRV\r12.6V\r\r>", replies.get(1));
    }

    @Test
    public void bleFefbServiceHoldsWritesUntilThePeerGrantsCredits() throws Exception {
        String address = "00:11:22:33:44:88";
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        manager.connect(new DeviceEntry(TransportType.BLE, address));
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(SerialGattCallback.TELIT_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic dataIn = characteristic(service, SerialGattCallback.CUSTOM_UUID_1, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic dataOut = characteristic(service, SerialGattCallback.CUSTOM_UUID_2, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(service, SerialGattCallback.CUSTOM_UUID_3, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic creditsOut = characteristic(service, SerialGattCallback.CUSTOM_UUID_4, BluetoothGattCharacteristic.PROPERTY_INDICATE);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(dataOut);
        shadowOf(gatt).allowCharacteristicNotification(creditsOut);
        shadowOf(gatt).notifyConnection(address);
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
        SerialGattCallback socket = ((BluetoothSerialChannel) manager.connection.transport).deviceSession;
        // Receive credits granted to the peer at set-up
        assertEquals(64, shadowOf(gatt).getLatestWrittenBytes()[0]);
        // The credits byte is read before any send, as each later write replaces the latest
        // written bytes.
        manager.send("ATI");
        // No write credits yet: the command waits.
        assertEquals(1, socket.pendingChunks.size());
        // An indication granting 4 credits on creditsOut releases the queued chunk, which is
        // written whole as ATI\r.
        creditsOut.setValue(new byte[]{4});
        socket.onCharacteristicChanged(gatt, creditsOut);
        assertEquals("ATI\r", new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.US_ASCII));
        // The reply comes back as a notification on dataOut, the notify characteristic.
        dataOut.setValue(sim.reply("ATI").getBytes(StandardCharsets.US_ASCII));
        socket.onCharacteristicChanged(gatt, dataOut);
        await(() -> replies.size() == 1);
        assertEquals("ATI\rELM327 v2.1\r\r>", replies.get(0));
    }

    /**
     * Builds a characteristic with a client configuration descriptor, so notifications or
     * indications can be enabled on it, and adds it to the service.
     */
    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, java.util.UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(SerialGattCallback.CCC_DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    @Test
    public void usbCdcAcmExchangesOverBulkTransfers() throws Exception {
        UsbDevice device = cdcAcmDevice();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // true grants the app permission for the device, so connect opens it directly.
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        // The address fields are the two numbers given to the device builder after its path, then
        // the baud rate.
        manager.connect(new DeviceEntry(TransportType.USB, "1240;10;38400"));
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
        UsbTransport transport = (UsbTransport) manager.connection.transport;
        // The shadow of the opened connection gives the bytes written out and accepts bytes to
        // read in.
        ShadowUsbDeviceConnection connection = shadowOf(transport.connection);
        InputStream sent = connection.getOutgoingDataStream();
        for (String command : new String[]{"ATI", "ATRV"}) {
            manager.send(command);
            byte[] buffer = new byte[64];
            int n = sent.read(buffer);
            // n - 1 drops the trailing carriage return before the command goes to the simulator;
            // its reply is fed back as incoming data.
            connection.writeIncomingData(sim.reply(new String(buffer, 0, n - 1, StandardCharsets.US_ASCII)).getBytes(StandardCharsets.US_ASCII));
        }
        await(() -> replies.size() == 2);
        assertEquals("ATI\rELM327 v2.1\r\r>", replies.get(0));
        assertEquals("ATRV\r12.6V\r\r>", replies.get(1));
    }

    @Test
    public void usbPermissionReplyIsCheckedAgainBeforeConnecting() {
        UsbDevice device = cdcAcmDevice();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // false leaves the app without permission, so connect must ask for it first.
        shadowOf(usb).addOrUpdateUsbDevice(device, false);
        manager.connect(new DeviceEntry(TransportType.USB, "1240;10;38400"));
        // Asked for the permission: connecting, with nothing opened yet
        assertEquals(UsbConnectionManager.ConnectionState.CONNECTING, manager.connectionStateFlow.getValue());
        assertNull(manager.connection);
        // The permission reply the manager waits for, addressed to this app's package.
        Intent reply = new Intent("com.example.adaptervalidator.GRANT_USB").setPackage(app.getPackageName());
        // The immutable request's reply carries no grant: still without permission, it fails.
        app.sendBroadcast(reply);
        awaitState(UsbConnectionManager.ConnectionState.FAILED);
        assertEquals("USB permission denied", manager.failureFlowState.getValue());
        // Now granted, the same reply lets the renewed check pass and the connection open.
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        app.sendBroadcast(reply);
        awaitState(UsbConnectionManager.ConnectionState.CONNECTED);
    }

    // A CDC-ACM serial adapter: control interface (class 2) and data interface (class 10) with bulk
    // endpoints; the IN endpoint's packets are one byte, as the USB request shadow reads whole buffers.
    private static UsbDevice cdcAcmDevice() {
        UsbEndpoint in = new UsbEndpoint(0x81, 2, 1, 0);
        // The OUT endpoint takes 64-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x02, 2, 64, 0);
        UsbInterface control = new UsbInterface(0, 0, "cdc", 2, 2, 1);
        control.setEndpoints(new Parcelable[0]);
        UsbInterface data = new UsbInterface(1, 0, "data", 10, 0, 0);
        data.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "serial", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{control, data});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 1240, 10, 2, 0, 0, "maker", "OBD", "1.0",
                new UsbConfiguration[]{configuration}, "1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
    }

    /**
     * Notes the list size before sending and returns the first reply added after it, assuming no
     * other reply arrives in between.
     */
    private String exchange(String command) {
        int before = replies.size();
        manager.send(command);
        await(() -> replies.size() > before);
        return replies.get(before);
    }

    /**
     * Polls through MainLooper.await until connectionStateFlow holds the wanted state.
     */
    private void awaitState(UsbConnectionManager.ConnectionState state) {
        await(() -> manager.connectionStateFlow.getValue() == state);
    }
}
