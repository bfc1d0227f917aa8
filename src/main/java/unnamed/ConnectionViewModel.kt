package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.valroza.adapterworkbench.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Adapters screen's view model: the steps of adding an adapter (Bluetooth classic, BLE, USB,
 * WiFi), the devices each step offers, saving the new adapter and choosing the one to use.
 */
class ConnectionViewModel(application: Application) : ViewModelBase(application), AdaptersViewModel {

    companion object {
        // The baud rate of a USB adapter when none is entered
        const val DEFAULT_BAUD_RATE = "115200"

        // The name a device is shown and saved under: its own name, else its address
        @JvmStatic
        fun displayName(device: DeviceInfo): String =
            device.name?.takeIf { it.isNotBlank() } ?: device.address
    }

    /**
     * What the Adapters screen shows while an adapter is added. The screen's callbacks replace
     * slots through [copy], whose mask keeps the slots whose bit is set.
     */
    data class ConnectionUiState(
        // The step shown, null while none is
        @JvmField val dialog: ConnectionDialog? = null,
        // Paired, scanned or attached devices, as the step shows them
        @JvmField val devices: List<DeviceInfo> = emptyList(),
        // Whether the Bluetooth permissions were granted when last asked
        @JvmField val bluetoothAllowed: Boolean = false,
        // Whether the BLE scan runs
        @JvmField val scanning: Boolean = false,
        // The Bluetooth device whose connection mode is being chosen
        @JvmField val pendingDevice: DeviceInfo? = null,
        @JvmField val wifiName: String = "",
        // Digits only; empty means the default rate
        @JvmField val baudRate: String = "",
        @JvmField val wifiIp: String = "",
        // Why the step offers nothing (Bluetooth off or missing), null while nothing is wrong
        @JvmField val notice: String? = null,
        // Digits only
        @JvmField val wifiPort: String = ""
    ) {
        companion object {
            @JvmStatic
            fun copy(
                state: ConnectionUiState,
                dialog: ConnectionDialog?,
                devices: List<DeviceInfo>?,
                bluetoothAllowed: Boolean,
                scanning: Boolean,
                pendingDevice: DeviceInfo?,
                wifiName: String?,
                baudRate: String?,
                wifiIp: String?,
                notice: Any?,
                wifiPort: String?,
                mask: Int
            ): ConnectionUiState = ConnectionUiState(
                if (mask and 1 != 0) state.dialog else dialog,
                if (mask and 2 != 0) state.devices else devices!!,
                if (mask and 4 != 0) state.bluetoothAllowed else bluetoothAllowed,
                if (mask and 8 != 0) state.scanning else scanning,
                if (mask and 16 != 0) state.pendingDevice else pendingDevice,
                if (mask and 32 != 0) state.wifiName else wifiName!!,
                if (mask and 64 != 0) state.baudRate else baudRate!!,
                if (mask and 128 != 0) state.wifiIp else wifiIp!!,
                if (mask and 256 != 0) state.notice else notice as String?,
                if (mask and 512 != 0) state.wifiPort else wifiPort!!
            )
        }
    }

    private val settingsStore = SettingsStore(application)
    private val deviceStore = DeviceStore(application)

    // The saved adapters, and the address of the one chosen to test
    val savedAdapters = deviceStore.devices.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val selectedAddress = settingsStore.selectedAddress.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The screen's state; the callbacks set its value
    @JvmField
    val uiState = MutableStateFlow(ConnectionUiState())

    private val state: ConnectionUiState
        get() = uiState.value

    // Saves a new adapter; one saved before under the same address is replaced
    fun saveConnection(name: String, type: InterfaceType, target: String) {
        viewModelScope.launch {
            deviceStore.saveDevice(ConnectionInfo(type, name, target))
        }
    }

    // Ends the add flow: no step shown, the scan stopped, the entries cleared
    fun close() {
        uiState.value = ConnectionUiState(bluetoothAllowed = state.bluetoothAllowed)
    }

    // Opens a step of the add flow with the devices it offers
    fun openStep(step: ConnectionDialog) {
        when (step) {
            ConnectionDialog.Bluetooth ->
                uiState.value = ConnectionUiState(step, pairedDevices(), state.bluetoothAllowed, notice = bluetoothNotice())
            ConnectionDialog.Ble ->
                uiState.value = ConnectionUiState(step, emptyList(), state.bluetoothAllowed, scanning = bluetoothNotice() == null, notice = bluetoothNotice())
            ConnectionDialog.Usb ->
                uiState.value = ConnectionUiState(step, usbDevices(), state.bluetoothAllowed)
            else -> openWifiStep()
        }
    }

    override fun openWifiStep() {
        uiState.value = ConnectionUiState(ConnectionDialog.Wifi, bluetoothAllowed = state.bluetoothAllowed)
    }

    // Saves the WiFi adapter entered, "IP;port", under its name or else its address
    fun saveWifi() {
        val current = state
        val ip = current.wifiIp.trim()
        if (ip.isEmpty() || current.wifiPort.isEmpty()) return
        val name = current.wifiName.trim().ifEmpty { "$ip:${current.wifiPort}" }
        saveConnection(name, InterfaceType.WIFI, "$ip;${current.wifiPort}")
        close()
    }

    // Makes a saved adapter the selected one
    fun select(device: ConnectionInfo) {
        viewModelScope.launch {
            settingsStore.setSelectedAddress(device.address)
        }
    }

    private fun bluetoothNotice(): String? {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return if (adapter == null || !adapter.isEnabled) context.getString(R.string.adapters_bluetooth_off) else null
    }

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    // The paired Bluetooth devices; from Android 12 only with the connect permission
    private fun pairedDevices(): List<DeviceInfo> {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return emptyList()
        if (!adapter.isEnabled) return emptyList()
        if (Build.VERSION.SDK_INT >= 31 && !granted(Manifest.permission.BLUETOOTH_CONNECT)) return emptyList()
        return adapter.bondedDevices.map { DeviceInfo(it.type, it.address, 0, it.name) }
    }

    // The attached USB devices: vendor id, product id and the name on the bus
    private fun usbDevices(): List<DeviceInfo> {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager? ?: return emptyList()
        return manager.deviceList.values.map { DeviceInfo(it.productId, it.deviceName, it.vendorId, it.productName) }
    }
}
