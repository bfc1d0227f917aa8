package unnamed

/** How an adapter is reached; the order is the connection manager's too. */
enum class InterfaceType {
    BLUETOOTH,
    BLE,
    WIFI,
    USB
}
