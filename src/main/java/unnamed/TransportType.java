package unnamed;

/**
 * How an adapter is reached, in the order the saved entries use: Bluetooth classic, Bluetooth LE,
 * WiFi (TCP) and USB.
 */
public enum TransportType {
    BLUETOOTH, BLE, WIFI, USB
}
