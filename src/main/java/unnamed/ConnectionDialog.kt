package unnamed

/** The step of adding an adapter that the Adapters screen shows. */
enum class ConnectionDialog {
    // Paired Bluetooth classic devices
    Bluetooth,
    // The connection mode of the chosen Bluetooth device
    BluetoothConnectionMode,
    // Devices found by the BLE scan
    Ble,
    // Attached USB devices and the baud rate
    Usb,
    // IP address and port
    Wifi
}
