/*
 * Drives ConnectionViewModel through the add-adapter steps for WiFi, Bluetooth and USB, and checks
 * the entries that reach savedAdapters. It then checks that choosing a WiFi adapter connects the
 * shared UsbConnectionManager to an Elm327Simulator. Handlers are invoked through setter by index
 * and name, and saves land asynchronously, so reads wait with MainLooper.await.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import elmsim.Elm327Simulator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MainLooper.await

@RunWith(NativeLibraryTestRunner::class)
class AdaptersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sim = Elm327Simulator("2.1")
    private val viewModel = ConnectionViewModel(app)

    private val state get() = viewModel.uiState.value

    @Before
    fun setUp() {
        // A manager of this test's application
        FileHelper.contextComponent = null
    }

    @After
    fun tearDown() {
        // Disconnects the shared manager before the simulator closes.
        UsbConnectionManager.getInstance(app).disconnect()
        sim.close()
    }

    // The saved adapter with the given address, once the store holds it
    private fun saved(address: String): ConnectionInfo {
        // The store writes asynchronously, so this polls until the address shows up before reading
        // it.
        await { viewModel.savedAdapters.value.any { it.address == address } }
        return viewModel.savedAdapters.value.first { it.address == address }
    }

    @Test
    fun addingWifiAndBluetoothAdaptersSavesTheirAddresses() {
        val port = sim.listen(0)
        viewModel.openWifiStep()
        // Name, IP and port go in separately; saveWifi stores them with the address as ip;port.
        setter(viewModel, 6, "setWifiName", "").invoke("Stand-in")
        setter(viewModel, 8, "setWifiIp", "").invoke("127.0.0.1")
        setter(viewModel, 9, "setWifiPort", "").invoke("$port")
        viewModel.saveWifi()
        assertEquals(ConnectionInfo(InterfaceType.WIFI, "Stand-in", "127.0.0.1;$port"), saved("127.0.0.1;$port"))

        // A classic device asks for its connection mode; Secure SPP is the second
        setter(viewModel, 2, "pickDevice", "").invoke(DeviceInfo(1, "00:11:22:33:44:55", 0, "OBDII"))
        assertEquals(ConnectionDialog.BluetoothConnectionMode, state.dialog)
        val modesShown = mutableStateOf(true)
        // Choosing index 1 closes the mode list and ends up as the ;1 suffix of the saved address.
        NameArrayTask(setter(viewModel, 3, "chooseMode", ""), 1, modesShown, 0).invoke()
        assertEquals(false, modesShown.value)
        assertEquals(ConnectionInfo(InterfaceType.BLUETOOTH, "OBDII", "00:11:22:33:44:55;1"), saved("00:11:22:33:44:55;1"))
        assertEquals(null, state.dialog)
    }

    @Test
    fun aLetterInTheBaudRateIsDropped() {
        viewModel.openStep(ConnectionDialog.Usb)
        // The letter is dropped, so 96a00 becomes 9600.
        setter(viewModel, 7, "setBaudRate", "").invoke("96a00")
        assertEquals("9600", state.baudRate)
        setter(viewModel, 11, "addUsbDevice", "").invoke(DeviceInfo(24577, "/dev/bus/usb/001/002", 1027, "FT232R"))
        // The USB address joins the third and first DeviceInfo numbers with the baud rate.
        assertEquals("1027;24577;9600", saved("1027;24577;9600").address)
    }

    @Test
    fun choosingTheWifiAdapterConnectsToTheStandIn() {
        val port = sim.listen(0)
        val adapter = ConnectionInfo(InterfaceType.WIFI, "Stand-in", "127.0.0.1;$port")
        val workbench = AdapterWorkbenchViewModel(app)
        // openDevice is passed in, so choosing the adapter both selects it and starts the
        // connection.
        chooseAdapter(viewModel, adapter, workbench::openDevice)
        val manager = UsbConnectionManager.getInstance(app)
        await { manager.connectionStateFlow.value == UsbConnectionManager.ConnectionState.CONNECTED }
        await { viewModel.selectedAddress.value == adapter.address }
    }
}
