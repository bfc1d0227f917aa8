package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import elmsim.Elm327Simulator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PairingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sim = Elm327Simulator("2.1")
    private val store = ViewModelStore()

    private fun newViewModel(): PairingViewModel {
        // A fresh manager for each test, not connected
        FileHelper.contextComponent = null
        return ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[PairingViewModel::class.java]
    }

    @After
    fun tearDown() {
        store.clear()
        UsbConnectionManager.getInstance(app).disconnect()
        sim.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(model: PairingViewModel) = model.devicesFlow.value as List<PairingViewModel.DeviceInfo>

    @Test
    fun readShowsTheStandInsParametersAsTheRegistryFormatsThem() {
        val model = newViewModel()
        val manager = model.bluetoothManager
        manager.connect(DeviceEntry(TransportType.WIFI, "127.0.0.1;" + sim.listen(0)))
        await { manager.connectionStateFlow.value == UsbConnectionManager.ConnectionState.CONNECTED }
        // The stand-in's first prompt comes before the read
        await { manager.bytesReceivedFlowState.value as Long > 0 }
        model.startPairing()
        await { model.pairingFlow.value == false }

        val byCode = rows(model).associateBy { it.code }
        assertEquals(48, byCode.size)
        val res = app.resources
        fun shown(code: String) = byCode.getValue(code).let { PidRegistry.findByCode(it.code).formatValue(res, it.value.toInt(16)) }
        // An on/off one (FF), a time one (0x32 x 4.096 ms) and an option one (protocol 9)
        assertEquals("Off", shown("01"))
        assertEquals("204.8 ms", shown("03"))
        assertEquals("9 \u2013 ISO 15765-4 (CAN 29/250)", shown("07"))
        assertFalse(byCode.getValue("07").on)
        // The read let the adapter go
        assertEquals(false, manager.activeFlowState.value)
    }

    @Test
    fun replyLinesThatDoNotParseAreSkipped() {
        val rows = PairingViewModel.parseDevices("ATPPS\r00:FF F  0G:12 N\r03:3 N  0a:1b N\r\r>")
        assertEquals(listOf("00:FF:false", "0A:1B:true"), rows.map { (it as PairingViewModel.DeviceInfo).let { r -> "${r.code}:${r.value}:${r.on}" } })
    }

    @Test
    fun readWithNoAdapterConnectedEndsAtOnce() {
        val model = newViewModel()
        model.startPairing()
        // Well inside the reply timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(false, model.pairingFlow.value)
        assertTrue(rows(model).isEmpty())
        assertEquals(UsbConnectionManager.ConnectionState.DISCONNECTED, model.deviceFlow.value)
        assertEquals(false, model.bluetoothManager.activeFlowState.value)
    }

    // Runs the main looper until done, for at most 10 s.
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
