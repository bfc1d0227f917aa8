/*
 * Draws the saved adapters as a list, with the radio on for the selected address, and an Add menu
 * whose entries each open one of four device steps. It then draws whichever step state.dialog
 * names. Edits go to the view model, either through viewModel calls or through setter references
 * built once per view model; the screen's own state is the add menu's and the mode list's shown
 * flags. Permission answers come back through two activity-result launchers: the Bluetooth answer
 * is stored in the state, and a granted local-network answer opens the WiFi step. A
 * DisposableEffect keyed on scanning during the BLE step starts and stops the scan.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.valroza.adapterworkbench.R

// The Bluetooth classic connection modes, in the order their index is saved after the MAC
private val CONNECTION_MODES = listOf(
    R.string.adapters_mode_insecure_spp,
    R.string.adapters_mode_secure_spp,
    R.string.adapters_mode_insecure,
    R.string.adapters_mode_secure
)

// The add menu's entries, in the order of their index
private val ADAPTER_TYPES = listOf(
    R.string.adapters_type_bluetooth,
    R.string.adapters_type_ble,
    R.string.adapters_type_usb,
    R.string.adapters_type_wifi
)

// The view model's setter of the given ActionDispatcher case, as a bound reference
internal fun setter(viewModel: ConnectionViewModel, case: Int, name: String, signature: String) =
    ActionDispatcher(1, viewModel, ConnectionViewModel::class.java, name, signature, 0, case.toByte())

// Choosing a saved adapter makes it the selected one and connects to it
internal fun chooseAdapter(viewModel: ConnectionViewModel, adapter: ConnectionInfo, onChoose: (ConnectionInfo) -> Unit) {
    viewModel.select(adapter)
    onChoose(adapter)
}

/**
 * The Adapters screen: the saved adapters, choosing the one to test ([onChoose] connects to it),
 * and adding one over Bluetooth classic, BLE, USB or WiFi.
 */
@Composable
fun AdaptersScreen(viewModel: ConnectionViewModel, onChoose: (ConnectionInfo) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // The whole UI state is read as one value on each recomposition, so a change to any of its
    // fields redraws the screen and its dialog.
    val state = viewModel.uiState.collectAsState().value
    val saved by viewModel.savedAdapters.collectAsState()
    val selected by viewModel.selectedAddress.collectAsState()

    // Built once per view model. The number is the ActionDispatcher case, and the name with its
    // JVM signature picks the method: for example, (Z)V takes one boolean and returns void, and
    // (Ljava/lang/String;)V takes one String.
    val setBluetoothAllowed = remember(viewModel) { setter(viewModel, 1, "setBluetoothAllowed", "setBluetoothAllowed(Z)V") }
    val pickDevice = remember(viewModel) { setter(viewModel, 2, "pickDevice", "pickDevice(Lunnamed/DeviceInfo;)V") }
    val chooseMode = remember(viewModel) { setter(viewModel, 3, "chooseMode", "chooseMode(I)V") }
    val addDevice = remember(viewModel) { setter(viewModel, 4, "addDevice", "addDevice(Lunnamed/DeviceInfo;)V") }
    val setScanning = remember(viewModel) { setter(viewModel, 5, "setScanning", "setScanning(Z)V") }
    val setWifiName = remember(viewModel) { setter(viewModel, 6, "setWifiName", "setWifiName(Ljava/lang/String;)V") }
    val setBaudRate = remember(viewModel) { setter(viewModel, 7, "setBaudRate", "setBaudRate(Ljava/lang/String;)V") }
    val setWifiIp = remember(viewModel) { setter(viewModel, 8, "setWifiIp", "setWifiIp(Ljava/lang/String;)V") }
    val setWifiPort = remember(viewModel) { setter(viewModel, 9, "setWifiPort", "setWifiPort(Ljava/lang/String;)V") }
    val addUsbDevice = remember(viewModel) { setter(viewModel, 11, "addUsbDevice", "addUsbDevice(Lunnamed/DeviceInfo;)V") }

    // Bluetooth permissions from Android 12; the answer is kept in the state
    val bluetoothLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        setBluetoothAllowed(result.values.all { it })
    }
    // The local-network permission of the WiFi step; granted, the step opens
    val wifiLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.openWifiStep()
    }
    // Also keyed on the launcher, so a new launcher gives a new request function; the add menu's
    // last entry ends up here.
    val openWifi = remember(viewModel, context, wifiLauncher) { PermissionRequestFunction(viewModel, context, ResultLauncher(wifiLauncher)) }
    // Maps an add-menu index to its step in ADAPTER_TYPES order: 0 is Bluetooth classic, 1 is BLE
    // and 2 is USB. Any other index, 3 for the last entry, goes to the WiFi permission request
    // instead of straight to a step.
    val openType = remember(viewModel, openWifi) {
        object : (Any?) -> Any? {
            override fun invoke(argument: Any?): Any? {
                when (argument as Int) {
                    0 -> viewModel.openStep(ConnectionDialog.Bluetooth)
                    1 -> viewModel.openStep(ConnectionDialog.Ble)
                    2 -> viewModel.openStep(ConnectionDialog.Usb)
                    else -> openWifi.invoke()
                }
                return Unit
            }
        }
    }
    val askBluetooth = {
        if (Build.VERSION.SDK_INT >= 31) {
            // Both permissions go in one request, and the launcher's callback counts Bluetooth as
            // allowed only when every one of them is granted.
            bluetoothLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
        }
    }

    // The paired list is read again once the permissions are granted
    LaunchedEffect(state.bluetoothAllowed) {
        // Runs at first composition and on each change of bluetoothAllowed. It reopens the
        // Bluetooth step only when that step is already showing and the permission is held, so a
        // denial does nothing.
        if (state.bluetoothAllowed && state.dialog == ConnectionDialog.Bluetooth) viewModel.openStep(ConnectionDialog.Bluetooth)
    }
    // The BLE scan runs while the BLE step shows it on
    DisposableEffect(state.scanning && state.dialog == ConnectionDialog.Ble) {
        // The key flips only when scanning during the BLE step turns on or off. Each flip disposes
        // the previous effect and builds a BleScanTask with the new flag around this scope; its
        // result must be a DisposableEffectResult, or the cast throws.
        BleScanTask(0, context, addDevice, state.scanning && state.dialog == ConnectionDialog.Ble).invoke(DisposableScope(this)) as DisposableEffectResult
    }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.adapters_back)) }
            Text(stringResource(R.string.adapters_title))
        }
        if (saved.isEmpty()) Text(stringResource(R.string.adapters_none))
        // weight(1f) gives the list the height left by the header and the Add button, so the
        // button stays on screen however long the list grows.
        LazyColumn(Modifier.weight(1f)) {
            items(saved) { adapter ->
                Row(
                    Modifier.fillMaxWidth().clickable { chooseAdapter(viewModel, adapter, onChoose) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so taps go to the row's clickable, which selects the
                    // adapter and then connects.
                    RadioButton(selected = adapter.address == selected, onClick = null)
                    Column(Modifier.padding(start = 8.dp)) {
                        Text(adapter.name)
                        // The label goes through typeIndex into ADAPTER_TYPES: for example, a BLE
                        // adapter gives index 1 and reads as the BLE label, a space and its
                        // address.
                        Text(stringResource(ADAPTER_TYPES[adapter.interfaceType.typeIndex()]) + " " + adapter.address)
                    }
                }
                HorizontalDivider()
            }
        }
        // Remembered with no key, so the menu's open flag survives recomposition and starts false
        // each time the screen enters composition.
        val menuShown = remember { mutableStateOf(false) }
        Box {
            Button(onClick = { menuShown.value = true }) { Text(stringResource(R.string.adapters_add)) }
            DropdownMenu(expanded = menuShown.value, onDismissRequest = { menuShown.value = false }) {
                // Entries keep ADAPTER_TYPES order, so each entry's index is the one openType maps
                // to its step; NameArrayTask also gets the menu flag.
                ADAPTER_TYPES.forEachIndexed { index, label ->
                    DropdownMenuItem(
                        text = { Text(stringResource(label)) },
                        onClick = { NameArrayTask(openType, index, menuShown, 1).invoke() }
                    )
                }
            }
        }
    }

    when (state.dialog) {
        // A tapped paired device goes to pickDevice. The allow button shows only from API 31, and
        // only while the permission is missing and no devices are listed.
        ConnectionDialog.Bluetooth -> DeviceDialog(
            stringResource(R.string.adapters_paired_devices), state, viewModel,
            onDevice = { pickDevice(it) },
            extra = {
                if (Build.VERSION.SDK_INT >= 31 && !state.bluetoothAllowed && state.devices.isEmpty()) {
                    TextButton(onClick = askBluetooth) { Text(stringResource(R.string.adapters_allow_bluetooth)) }
                }
            }
        )
        ConnectionDialog.BluetoothConnectionMode -> {
            // Starts true each time this branch enters composition. A tapped mode hands its
            // CONNECTION_MODES index (for example 1 for secure SPP), chooseMode and this flag to
            // NameArrayTask.
            val modesShown = remember { mutableStateOf(true) }
            // There is no confirm button: leaving the step without picking a mode goes through
            // viewModel.close().
            AlertDialog(
                onDismissRequest = { viewModel.close() },
                title = { Text(stringResource(R.string.adapters_connection_mode)) },
                text = {
                    Column {
                        if (modesShown.value) CONNECTION_MODES.forEachIndexed { index, label ->
                            Text(
                                stringResource(label),
                                Modifier.fillMaxWidth().clickable { NameArrayTask(chooseMode, index, modesShown, 0).invoke() }.padding(12.dp)
                            )
                        }
                    }
                },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { viewModel.close() }) { Text(stringResource(R.string.adapters_cancel)) } }
            )
        }
        ConnectionDialog.Ble -> DeviceDialog(
            stringResource(R.string.adapters_ble_devices), state, viewModel,
            onDevice = { pickDevice(it) },
            extra = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.adapters_scanning))
                    // setScanning runs at once, without waiting for the permission answer, and
                    // turning the switch off asks for nothing.
                    Switch(checked = state.scanning, onCheckedChange = { on ->
                        if (on) askBluetooth()
                        setScanning(on)
                    })
                }
            }
        )
        // A tapped USB device goes to addUsbDevice rather than pickDevice, and the baud rate above
        // the list is kept in the state as the typed text.
        ConnectionDialog.Usb -> DeviceDialog(
            stringResource(R.string.adapters_usb_devices), state, viewModel,
            onDevice = { addUsbDevice(it) },
            extra = {
                OutlinedTextField(
                    value = state.baudRate,
                    onValueChange = { setBaudRate(it) },
                    label = { Text(stringResource(R.string.adapters_baud_rate)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
        )
        // The three fields are kept as strings through their setters. Save calls saveWifi, while
        // Cancel and dismissal call close.
        ConnectionDialog.Wifi -> AlertDialog(
            onDismissRequest = { viewModel.close() },
            title = { Text(stringResource(R.string.adapters_wifi)) },
            text = {
                Column {
                    OutlinedTextField(state.wifiName, { setWifiName(it) }, label = { Text(stringResource(R.string.adapters_wifi_name)) }, singleLine = true)
                    OutlinedTextField(state.wifiIp, { setWifiIp(it) }, label = { Text(stringResource(R.string.adapters_wifi_ip)) }, singleLine = true)
                    OutlinedTextField(
                        state.wifiPort, { setWifiPort(it) },
                        label = { Text(stringResource(R.string.adapters_wifi_port)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
            },
            confirmButton = { TextButton(onClick = { viewModel.saveWifi() }) { Text(stringResource(R.string.adapters_save)) } },
            dismissButton = { TextButton(onClick = { viewModel.close() }) { Text(stringResource(R.string.adapters_cancel)) } }
        )
        // No step is open, so no dialog is drawn.
        null -> {}
    }
}

// The index of an interface type in the add menu
private fun InterfaceType.typeIndex(): Int = when (this) {
    // The when has no else, so it compiles only while these four cases cover InterfaceType. A new
    // type needs an index here and a label at that index in ADAPTER_TYPES.
    InterfaceType.BLUETOOTH -> 0
    InterfaceType.BLE -> 1
    InterfaceType.USB -> 2
    InterfaceType.WIFI -> 3
}

// A step that lists devices to pick from, with the step's own controls above the list
@Composable
private fun DeviceDialog(
    title: String,
    state: ConnectionViewModel.ConnectionUiState,
    viewModel: ConnectionViewModel,
    onDevice: (DeviceInfo) -> Unit,
    extra: @Composable () -> Unit
) {
    // The controls from extra come first, then the notice when it is non-null, then either the
    // empty text or one clickable row per device. A tap calls onDevice and does not close the
    // dialog by itself.
    AlertDialog(
        onDismissRequest = { viewModel.close() },
        title = { Text(title) },
        text = {
            Column {
                extra()
                state.notice?.let { Text(it) }
                if (state.devices.isEmpty()) Text(stringResource(R.string.adapters_no_devices))
                state.devices.forEach { device ->
                    Column(Modifier.fillMaxWidth().clickable { onDevice(device) }.padding(8.dp)) {
                        Text(ConnectionViewModel.displayName(device))
                        Text(device.address)
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { viewModel.close() }) { Text(stringResource(R.string.adapters_cancel)) } }
    )
}
