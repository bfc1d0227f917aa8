/*
 * Checks how PairingViewModel parses a device list reply, and how a pairing read ends when no
 * adapter is connected. The view model comes from a ViewModelProvider over this class's own
 * ViewModelStore, so tearDown's clear ends it before the manager is disconnected.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PairingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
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
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(model: PairingViewModel) = model.devicesFlow.value as List<PairingViewModel.DeviceInfo>

    @Test
    fun replyLinesThatDoNotParseAreSkipped() {
        // Entries are separated by two spaces; 0G:12 and 03:3 are dropped while their neighbours
        // on the same lines are kept, 0a:1b is upper-cased, and the flag N gives on = true while F
        // gives false.
        val rows = PairingViewModel.parseDevices("ATPPS\r00:FF F  0G:12 N\r03:3 N  0a:1b N\r\r>")
        assertEquals(listOf("00:FF:false", "0A:1B:true"), rows.map { (it as PairingViewModel.DeviceInfo).let { r -> "${r.code}:${r.value}:${r.on}" } })
    }

    @Test
    fun readWithNoAdapterConnectedEndsAtOnce() {
        val model = newViewModel()
        model.startPairing()
        // Well inside the reply timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After 100 ms of looper time the read has already ended, with no rows, no connection and
        // no claim on the link.
        assertEquals(false, model.pairingFlow.value)
        assertTrue(rows(model).isEmpty())
        assertEquals(UsbConnectionManager.ConnectionState.DISCONNECTED, model.deviceFlow.value)
        assertEquals(false, model.bluetoothManager.activeFlowState.value)
    }
}
