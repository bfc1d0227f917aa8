package unnamed

import kotlinx.serialization.Serializable

/**
 * A saved adapter. The address depends on the interface: Bluetooth "MAC;mode" (0 insecure SPP,
 * 1 secure SPP, 2 insecure, 3 secure), BLE "MAC", WiFi "IP;port", USB "vendorId;productId;baud"
 * in decimal.
 */
@Serializable
data class ConnectionInfo(
    val interfaceType: InterfaceType,
    val name: String,
    val address: String
)
