package unnamed

/**
 * A device the Adapters screen offers to add. For Bluetooth, type is BluetoothDevice.getType()
 * (2 = LE only) and address the MAC; for USB, id is the vendor id, type the product id and address
 * the device's name on the bus.
 */
data class DeviceInfo(
    @JvmField val type: Int,
    @JvmField val address: String,
    @JvmField val id: Int = 0,
    // The device's own name, null when unknown or not readable without permission
    @JvmField val name: String? = null
)
