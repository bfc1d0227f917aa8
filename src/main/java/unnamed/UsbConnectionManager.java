/*
 * Manages a single link to an adapter over Bluetooth, network or USB transports, and publishes its
 * status through mutable state flows, each paired with a read-only view. connect tears down any
 * earlier link, checks USB permission when needed, builds an AdapterConnection, picks a transport
 * from the entry's type ordinal and starts connecting to the entry's address. disconnect stops the
 * transport and resets every flow and counter. retain and release count the callers that need the
 * link kept active, while send and readResponse move text through the current transport. Fields
 * are read and written without any locking, and the Handler runs on the main looper.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

public final class UsbConnectionManager {
    /**
     * The link as the app sees it. FAILED: every attempt failed, and failureFlow says why.
     */
    public enum ConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED, FAILED
    }

    public final Context context;
    /**
     * Starts DISCONNECTED. connect moves it to CONNECTING, or to DISCONNECTED when a transport is
     * unavailable, and disconnect always sets DISCONNECTED.
     */
    public final MutableStateFlow connectionState;
    public final ReadOnlyFlow connectionStateFlow;
    public final MutableStateFlow deviceFlow;
    public final ReadOnlyFlow deviceFlowState;
    /**
     * disconnect sets this to 0; connect sets it to 1 both when it stops for USB permission and
     * when it builds a connection.
     */
    public final MutableStateFlow errorFlow;
    public final ReadOnlyFlow errorFlowState;
    /**
     * Holds the session id of the connection built by the latest connect, and is reset to 0 by
     * disconnect.
     */
    public final MutableStateFlow retryFlow;
    public final ReadOnlyFlow retryFlowState;
    /**
     * connect clears it first and sets it true only when the chosen transport turns out to be
     * unavailable; disconnect sets it false.
     */
    public final MutableStateFlow busyFlow;
    public final ReadOnlyFlow busyFlowState;
    public final RequestChannel requestChannel;
    public final RequestReceiver requestQueue;
    /**
     * True while pendingCount is above zero; retain, release and disconnect are the only writers.
     */
    public final MutableStateFlow activeFlow;
    public final ReadOnlyFlow activeFlowState;
    /**
     * The current link, or null after disconnect or before any connect; every transport call goes
     * through it.
     */
    public AdapterConnection connection;
    /**
     * The entry passed to the latest connect; disconnect does not clear it.
     */
    public DeviceEntry request;
    /**
     * Set once the grant receiver is registered, so later permission requests reuse that single
     * registration.
     */
    public boolean permissionRequested;
    /**
     * Number of outstanding retains; release never takes it below zero, and disconnect zeroes it.
     */
    public int pendingCount;
    public final Handler handler;
    /**
     * The UsbManager is fetched through UsbManagerProvider on first use and then reused.
     */
    public final LazyValue usbManagerLazy;
    public final BroadcastHandler permissionReceiver;
    // Bytes written to and received from the adapter since the last connect
    public final MutableStateFlow bytesSentFlow;
    public final ReadOnlyFlow bytesSentFlowState;
    public final MutableStateFlow bytesReceivedFlow;
    public final ReadOnlyFlow bytesReceivedFlowState;
    // Why the connection failed (null while none did)
    public final MutableStateFlow failureFlow;
    public final ReadOnlyFlow failureFlowState;

    /**
     * The one manager of the application: FileHelper's accessor makes it once, over the
     * application context, and keeps it.
     */
    public static UsbConnectionManager getInstance(Context context) {
        return FileHelper.INSTANCE.getInstance((Application) context.getApplicationContext());
    }

    public UsbConnectionManager(Context context) {
        this.context = context;
        this.connectionState = FlowFactory.stateFlow(ConnectionState.DISCONNECTED);
        this.connectionStateFlow = new ReadOnlyFlow(this.connectionState);
        this.deviceFlow = FlowFactory.stateFlow(null);
        this.deviceFlowState = new ReadOnlyFlow(this.deviceFlow);
        Integer zero = 0;
        this.errorFlow = FlowFactory.stateFlow(zero);
        this.errorFlowState = new ReadOnlyFlow(this.errorFlow);
        this.retryFlow = FlowFactory.stateFlow(zero);
        this.retryFlowState = new ReadOnlyFlow(this.retryFlow);
        Boolean off = Boolean.FALSE;
        this.busyFlow = FlowFactory.stateFlow(off);
        this.busyFlowState = new ReadOnlyFlow(this.busyFlow);
        this.requestChannel = FlowFactory.channel(64, 5, null);
        this.requestQueue = new RequestReceiver(this.requestChannel);
        this.activeFlow = FlowFactory.stateFlow(off);
        this.activeFlowState = new ReadOnlyFlow(this.activeFlow);
        // Messages posted to this handler are processed by HandlerCallback on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this));
        this.usbManagerLazy = new LazyValue(new UsbManagerProvider(this, (byte) 0));
        // Registered by ensurePermission to receive the USB grant broadcast.
        this.permissionReceiver = new BroadcastHandler(this, (byte) 0);
        this.bytesSentFlow = FlowFactory.stateFlow(0L);
        this.bytesSentFlowState = new ReadOnlyFlow(this.bytesSentFlow);
        this.bytesReceivedFlow = FlowFactory.stateFlow(0L);
        this.bytesReceivedFlowState = new ReadOnlyFlow(this.bytesReceivedFlow);
        this.failureFlow = FlowFactory.stateFlow(null);
        this.failureFlowState = new ReadOnlyFlow(this.failureFlow);
    }

    /**
     * Each retain should be matched by a release. For example, two retains and one release leave
     * pendingCount at 1 with activeFlow still true.
     */
    public final void retain() {
        this.pendingCount++;
        Boolean on = Boolean.TRUE;
        MutableStateFlow activeFlow = this.activeFlow;
        activeFlow.getClass();
        activeFlow.update(null, on);
    }

    public final void connect(DeviceEntry entry) {
        Integer one = 1;
        entry.getClass();
        // Disconnecting first stops any earlier transport and resets all flows before the new
        // attempt starts.
        disconnect();
        this.request = entry;
        TransportType type = entry.type;
        ConnectionState connecting = ConnectionState.CONNECTING;
        MutableStateFlow connectionState = this.connectionState;
        MutableStateFlow errorFlow = this.errorFlow;
        MutableStateFlow busyFlow = this.busyFlow;
        // When a USB entry lacks permission, the request has already been sent by the time this
        // branch runs. connect then stops with the state CONNECTING, and no AdapterConnection is
        // built.
        if (type == TransportType.USB && !ensurePermission(entry)) {
            busyFlow.getClass();
            busyFlow.update(null, Boolean.FALSE);
            errorFlow.getClass();
            errorFlow.update(null, one);
            connectionState.getClass();
            connectionState.update(null, connecting);
            return;
        }
        Handler handler = this.handler;
        Context context = this.context;
        AdapterConnection conn = new AdapterConnection(context, handler);
        this.connection = conn;
        // Ordinals 0 and 1 both select mode 1, 2 selects mode 2 and 3 selects mode 3. Any other
        // ordinal goes to Failures.unreachable and returns, leaving the new connection stored.
        int ordinal = type.ordinal();
        int mode;
        if (ordinal == 0 || ordinal == 1) {
            mode = 1;
        } else if (ordinal == 2) {
            mode = 2;
        } else if (ordinal == 3) {
            mode = 3;
        } else {
            Failures.unreachable();
            return;
        }
        busyFlow.getClass();
        busyFlow.update(null, Boolean.FALSE);
        errorFlow.getClass();
        errorFlow.update(null, one);
        int sessionId = conn.sessionId;
        MutableStateFlow retryFlow = this.retryFlow;
        retryFlow.getClass();
        retryFlow.update(null, Integer.valueOf(sessionId));
        // If the new connection already reports a mode, its transport is stopped and
        // pendingSessionId is moved past sessionId, the same step disconnect takes.
        if (conn.mode != 0) {
            conn.pendingSessionId = sessionId + 1;
            conn.transport.stop();
        }
        // These values are captured before the mode changes, and they decide below whether the old
        // transport is disabled.
        int previousMode = conn.mode;
        boolean started = conn.started;
        boolean cancelled = conn.cancelled;
        // Leaving mode 1 for another mode disables the current transport, but only when it was
        // started and not cancelled.
        if (previousMode == 1 && mode != 1 && started && !cancelled) {
            conn.transport.disable();
        }
        if (mode == 1) {
            BluetoothSerialChannel bluetooth = new BluetoothSerialChannel(context, conn);
            conn.transport = bluetooth;
            // With no Bluetooth adapter, the mode is reset to 0, the state becomes DISCONNECTED,
            // busyFlow becomes true, and no connection is attempted.
            if (bluetooth.bluetoothAdapter == null) {
                conn.mode = 0;
                connectionState.getClass();
                connectionState.update(null, ConnectionState.DISCONNECTED);
                busyFlow.update(null, Boolean.TRUE);
                return;
            }
            // An adapter that is present but unavailable ends the same way, except that conn.mode
            // keeps its earlier value.
            if (!bluetooth.isAvailable()) {
                connectionState.getClass();
                connectionState.update(null, ConnectionState.DISCONNECTED);
                busyFlow.update(null, Boolean.TRUE);
                return;
            }
            conn.mode = mode;
        } else if (mode == 2) {
            NetworkTransport network = new NetworkTransport(context, conn);
            network.configure(0);
            conn.transport = network;
            conn.mode = mode;
        } else if (mode == 3) {
            UsbTransport usb = new UsbTransport(context, conn);
            conn.transport = usb;
            // When no USB device is listed, the attempt ends as DISCONNECTED with busyFlow true,
            // and conn.mode is not set to 3.
            if (usb.listDevices().isEmpty()) {
                connectionState.getClass();
                connectionState.update(null, ConnectionState.DISCONNECTED);
                busyFlow.update(null, Boolean.TRUE);
                return;
            }
            conn.mode = mode;
        } else {
            conn.mode = 0;
        }
        connectionState.getClass();
        connectionState.update(null, connecting);
        String address = entry.address;
        address.getClass();
        // pendingSessionId is set to 1 here whatever the session id was.
        conn.pendingSessionId = 1;
        conn.address = address;
        // This check uses started and cancelled as captured above, not the fields' current values.
        if (conn.mode != 1 && started && !cancelled) {
            conn.transport.disable();
        }
        // connect itself never sets CONNECTED; the furthest it goes is CONNECTING.
        conn.transport.connect(address);
    }

    /**
     * With no connection, only the flows and counters are reset, so calling it twice has the same
     * effect as calling it once.
     */
    public final void disconnect() {
        Integer zero = 0;
        AdapterConnection conn = this.connection;
        if (conn != null) {
            // The listener is cleared before the transport is disabled or stopped.
            conn.listener = null;
            if (conn.mode == 1 && conn.started && !conn.cancelled) {
                conn.transport.disable();
            }
            // For example, session 4 leaves pendingSessionId at 5, which marks the current session
            // as ended before stop runs.
            conn.pendingSessionId = conn.sessionId + 1;
            conn.transport.stop();
            conn.mode = 0;
        }
        this.connection = null;
        MutableStateFlow connectionState = this.connectionState;
        connectionState.getClass();
        connectionState.update(null, ConnectionState.DISCONNECTED);
        this.deviceFlow.setValue(null);
        MutableStateFlow errorFlow = this.errorFlow;
        errorFlow.getClass();
        errorFlow.update(null, zero);
        MutableStateFlow retryFlow = this.retryFlow;
        retryFlow.getClass();
        retryFlow.update(null, zero);
        Boolean off = Boolean.FALSE;
        MutableStateFlow busyFlow = this.busyFlow;
        busyFlow.getClass();
        busyFlow.update(null, off);
        // Zeroing the counter discards outstanding retains, so the false written to activeFlow
        // below matches it.
        this.pendingCount = 0;
        this.bytesSentFlow.setValue(0L);
        this.bytesReceivedFlow.setValue(0L);
        this.failureFlow.setValue(null);
        MutableStateFlow activeFlow = this.activeFlow;
        activeFlow.getClass();
        activeFlow.update(null, off);
    }

    /**
     * The counter never drops below zero. From 0 it stays at 0 and activeFlow is set false; from 2
     * it drops to 1 and activeFlow stays true.
     */
    public final void release() {
        int i = this.pendingCount;
        if (i > 0) {
            i--;
            this.pendingCount = i;
        }
        Boolean active = i > 0;
        MutableStateFlow activeFlow = this.activeFlow;
        activeFlow.getClass();
        activeFlow.update(null, active);
    }

    /**
     * Returns true when no matching device is attached or permission is already held, which lets
     * connect go on. Otherwise it asks UsbManager for permission with a broadcast PendingIntent
     * and returns false.
     */
    public final boolean ensurePermission(DeviceEntry entry) {
        UsbDevice device = findUsbDevice(entry);
        if (device == null || ((UsbManager) this.usbManagerLazy.getValue()).hasPermission(device)) {
            return true;
        }
        Context context = this.context;
        // The grant receiver is registered only on the first request and then kept for later ones.
        if (!this.permissionRequested) {
            IntentFilter intentFilter = new IntentFilter("com.example.adaptervalidator.GRANT_USB");
            Lists.registerReceiverCompat(context, this.permissionReceiver, intentFilter);
            this.permissionRequested = true;
        }
        // setPackage limits the broadcast to this app's own package, where permissionReceiver
        // listens for it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent("com.example.adaptervalidator.GRANT_USB").setPackage(context.getPackageName()), 67108864);
        ((UsbManager) this.usbManagerLazy.getValue()).requestPermission(device, broadcast);
        return false;
    }

    /**
     * Returns the transport's drained log, or an empty string when there is no connection or
     * drainLog returns null.
     */
    public final String readResponse() {
        AdapterConnection conn = this.connection;
        String response = conn != null ? conn.transport.drainLog() : null;
        return response == null ? "" : response;
    }

    /**
     * Appends a carriage return unless the text already ends with one, so "PING" is sent as
     * "PING\r"; with no connection the text is dropped.
     */
    public final void send(String str) {
        str.getClass();
        if (!StringUtils.endsWith(str, "\r", false)) {
            str = str.concat("\r");
        }
        AdapterConnection conn = this.connection;
        if (conn != null) {
            ChannelBase transport = conn.transport;
            transport.getClass();
            byte[] bytes = str.getBytes(Charsets.DEFAULT);
            bytes.getClass();
            transport.write(bytes);
        }
    }

    /**
     * Parses the address as "vendor;product" in decimal, and the first attached device matching
     * both ids is returned. For example, "1234;5678" matches vendor id 1234 with product id 5678.
     * A missing or non-numeric part matches nothing, so the result is null.
     */
    public final UsbDevice findUsbDevice(DeviceEntry entry) {
        List parts = Strings.split(entry.address, new String[]{";"});
        String vendorString = (String) ListConverter.getOrNull(0, parts);
        Integer vendorId = vendorString != null ? StringUtils.toIntOrNull(vendorString, 10) : null;
        String productString = (String) ListConverter.getOrNull(1, parts);
        Integer productId = productString != null ? StringUtils.toIntOrNull(productString, 10) : null;
        Collection<UsbDevice> devices = ((UsbManager) this.usbManagerLazy.getValue()).getDeviceList().values();
        devices.getClass();
        for (UsbDevice device : devices) {
            int deviceVendor = device.getVendorId();
            if (vendorId == null || deviceVendor != vendorId.intValue()) {
                continue;
            }
            int deviceProduct = device.getProductId();
            if (productId != null && deviceProduct == productId.intValue()) {
                return device;
            }
        }
        return null;
    }
}
