package unnamed;

/**
 * An adapter to connect to: its transport and its address, "MAC;mode" for Bluetooth classic, "MAC"
 * for BLE, "ip;port" for WiFi and "vid;pid;baud" (decimal) for USB.
 */
public final class DeviceEntry {
    public final TransportType type;
    public final String address;

    public DeviceEntry(TransportType type, String address) {
        this.type = type;
        this.address = address;
    }
}
