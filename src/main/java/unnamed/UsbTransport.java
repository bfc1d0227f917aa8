package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The USB link to a CDC-ACM serial adapter ("vid;pid;baud", decimal) through the Android USB host
 * API: it claims the CDC control and data interfaces, sets the line coding (baud, 8 data bits, no
 * parity, 1 stop bit) and raises DTR and RTS, then writes with bulk transfers and reads the bulk IN
 * endpoint with a queued UsbRequest on a reader thread. Vendor-specific serial chips without a CDC
 * data interface (FTDI, CP210x, CH340) are not driven.
 */
public final class UsbTransport extends ChannelBase {
    // CDC class requests (USB CDC PSTN subclass): SET_LINE_CODING and SET_CONTROL_LINE_STATE
    public static final int SET_LINE_CODING = 0x20;
    public static final int SET_CONTROL_LINE_STATE = 0x22;
    // Host to device, class request, to an interface
    public static final int REQUEST_TYPE = 0x21;
    // The baud rate when the address names none
    public static final int DEFAULT_BAUD = 38400;
    public static final int WRITE_TIMEOUT_MS = 1000;

    public final UsbManager usbManager;
    public final StringBuilder logBuffer = new StringBuilder();
    public UsbDeviceConnection connection;
    public UsbInterface controlInterface;
    public UsbInterface dataInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;
    public UsbRequest readRequest;
    public volatile boolean running;

    public UsbTransport(Context context, ChannelCallback callback) {
        super(context, callback);
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public final Collection<UsbDevice> listDevices() {
        return this.usbManager.getDeviceList().values();
    }

    @Override
    public final synchronized void connect(String address) {
        address.getClass();
        stop();
        setState(2);
        List parts = StringUtils.split(address, new String[]{";"});
        String vendorText = (String) ListConverter.getOrNull(0, parts);
        String productText = (String) ListConverter.getOrNull(1, parts);
        String baudText = (String) ListConverter.getOrNull(2, parts);
        Integer vendorId = vendorText != null ? StringUtils.toIntOrNull(vendorText, 10) : null;
        Integer productId = productText != null ? StringUtils.toIntOrNull(productText, 10) : null;
        Integer baud = baudText != null ? StringUtils.toIntOrNull(baudText, 10) : null;
        UsbDevice device = null;
        for (UsbDevice candidate : listDevices()) {
            if (vendorId != null && productId != null && candidate.getVendorId() == vendorId && candidate.getProductId() == productId) {
                device = candidate;
                break;
            }
        }
        if (device == null) {
            fail("no USB device " + address);
            return;
        }
        if (!this.usbManager.hasPermission(device)) {
            fail("no permission for the USB device");
            return;
        }
        // The CDC data interface carries the bulk endpoints; the control interface, if any, takes
        // the class requests.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface face = device.getInterface(i);
            if (face.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && this.controlInterface == null) {
                this.controlInterface = face;
            } else if (face.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && this.dataInterface == null) {
                this.dataInterface = face;
            }
        }
        if (this.dataInterface == null) {
            fail("no CDC-ACM data interface");
            return;
        }
        for (int i = 0; i < this.dataInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = this.dataInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                this.inEndpoint = endpoint;
            } else {
                this.outEndpoint = endpoint;
            }
        }
        if (this.inEndpoint == null || this.outEndpoint == null) {
            fail("no bulk endpoints on the CDC data interface");
            return;
        }
        UsbDeviceConnection connection = this.usbManager.openDevice(device);
        if (connection == null) {
            fail("cannot open the USB device");
            return;
        }
        this.connection = connection;
        if ((this.controlInterface != null && !connection.claimInterface(this.controlInterface, true))
                || !connection.claimInterface(this.dataInterface, true)) {
            fail("cannot claim the USB interfaces");
            return;
        }
        int rate = baud != null ? baud : DEFAULT_BAUD;
        int index = this.controlInterface != null ? this.controlInterface.getId() : 0;
        // Line coding: the rate in 4 little-endian bytes, 1 stop bit (0), no parity (0), 8 data bits.
        byte[] coding = {(byte) rate, (byte) (rate >> 8), (byte) (rate >> 16), (byte) (rate >> 24), 0, 0, 8};
        if (connection.controlTransfer(REQUEST_TYPE, SET_LINE_CODING, 0, index, coding, coding.length, WRITE_TIMEOUT_MS) < 0) {
            fail("cannot set the baud rate");
            return;
        }
        // DTR (bit 0) and RTS (bit 1) on: many adapters stay silent until DTR is raised.
        connection.controlTransfer(REQUEST_TYPE, SET_CONTROL_LINE_STATE, 3, index, null, 0, WRITE_TIMEOUT_MS);
        UsbRequest request = new UsbRequest();
        if (!request.initialize(connection, this.inEndpoint)) {
            fail("cannot read the USB device");
            return;
        }
        this.readRequest = request;
        this.running = true;
        setState(3);
        String name = device.getProductName();
        this.callback.onDeviceName(name != null ? name : device.getDeviceName());
        int packetSize = this.inEndpoint.getMaxPacketSize();
        Thread reader = new Thread(() -> read(connection, request, packetSize), "UsbTransport");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Queues one read of a packet at a time; each completed one goes to the reply buffer. Ends when
     * the transport stops (quietly) or the device goes away (link lost).
     */
    public final void read(UsbDeviceConnection connection, UsbRequest request, int packetSize) {
        ByteBuffer buffer = ByteBuffer.allocate(Math.max(1, packetSize));
        while (this.running) {
            buffer.clear();
            if (!request.queue(buffer) || connection.requestWait() != request) {
                break;
            }
            deliver(this.logBuffer, buffer.array(), buffer.position());
        }
        synchronized (this) {
            if (this.running && this.connection == connection) {
                this.running = false;
                setState(0);
                this.callback.onEvent(3);
            }
        }
    }

    /** A failed attempt: the reason, then state 0 after the 2 that connect reported. */
    public final void fail(String message) {
        this.callback.onError(message);
        release();
        setState(0);
    }

    public final void release() {
        this.running = false;
        UsbDeviceConnection connection = this.connection;
        this.connection = null;
        if (this.readRequest != null) {
            this.readRequest.close();
            this.readRequest = null;
        }
        if (connection != null) {
            if (this.controlInterface != null) {
                connection.releaseInterface(this.controlInterface);
            }
            if (this.dataInterface != null) {
                connection.releaseInterface(this.dataInterface);
            }
            connection.close();
        }
        this.controlInterface = null;
        this.dataInterface = null;
        this.inEndpoint = null;
        this.outEndpoint = null;
    }

    // USB has no radio to switch off.
    @Override
    public final void disable() {
    }

    @Override
    public final String drainLog() {
        synchronized (this) {
            String text = this.logBuffer.toString();
            this.logBuffer.setLength(0);
            return text;
        }
    }

    @Override
    public final boolean isAvailable() {
        return !listDevices().isEmpty();
    }

    @Override
    public final synchronized void stop() {
        release();
        setState(0);
    }

    @Override
    public final synchronized void write(byte[] bytes) {
        UsbDeviceConnection connection = this.connection;
        if (this.state != 3 || connection == null) {
            return;
        }
        if (connection.bulkTransfer(this.outEndpoint, bytes, bytes.length, WRITE_TIMEOUT_MS) >= 0) {
            this.callback.onDataSent(Arrays.toString(bytes));
        }
    }

    public final synchronized void setState(int state) {
        this.state = state;
        this.callback.onStateChanged(state);
    }
}
