package unnamed

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import elmsim.Elm327Simulator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress
import java.net.Socket

// The full adapter test through the view model, over WiFi to the ELM327 stand-in on 127.0.0.1.
@RunWith(NativeLibraryTestRunner::class)
class AdapterWorkbenchViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var sim: Elm327Simulator
    private var port = 0

    // A manager of this test's application
    @Before
    fun setUp() {
        FileHelper.contextComponent = null
    }

    @After
    fun tearDown() {
        UsbConnectionManager.getInstance(app).disconnect()
        scope.cancel()
        sim.close()
    }

    // Runs the block on the main thread, letting the main looper (and its clock) move until it ends.
    private fun <T> drive(onTick: () -> Unit = {}, block: suspend () -> T): T {
        val result = scope.async { block() }
        MainLooper.await(1) {
            onTick()
            result.isCompleted
        }
        return result.getCompleted()
    }

    // A view model connected to the stand-in, with it selected and these options saved
    private fun connect(sim: Elm327Simulator, settings: TestSettings): AdapterWorkbenchViewModel {
        this.sim = sim
        port = sim.listen(0)
        val info = ConnectionInfo(InterfaceType.WIFI, "stand-in", "127.0.0.1;$port")
        drive {
            DeviceStore(app).saveDevice(info)
            SettingsStore(app).setSelectedAddress(info.address)
            SettingsStore(app).setTestSettings(settings)
        }
        val vm = AdapterWorkbenchViewModel(app)
        drive { vm.settings.first { it.selectedDevice() == info } }
        drive { vm.testSettings.first { it == settings } }
        vm.openDevice(info)
        // Connecting until the device comes up
        assertTrue(vm.connectingState.value)
        drive { vm.connectionState.first { it.connected } }
        return vm
    }

    @Test
    fun genuineAdapterIsIdentifiedReportedAndLogged() {
        val vm = connect(Elm327Simulator("2.3"), TestSettings(pingCount = 5))
        drive { vm.runFullTest() }

        val state = vm.uiState.value
        assertEquals("23", state.adapterName)
        assertEquals(Compatibility.EXCELLENT, state.compatibility)
        // Every command of every version answered
        for (ratio in state.protocolRatios.values) {
            assertEquals(ratio.text.substringAfter(" / "), ratio.text.substringBefore(" / "))
        }
        val v23 = state.protocolRatios.getValue(ValueCase.V23).text
        assertEquals(state.sentRatio.text.substringAfter(" / "), state.sentRatio.text.substringBefore(" / "))
        val report = drive { vm.reports.first { it.isNotEmpty() } }.values.single()
        // Saved before the test went back to idle
        assertEquals(state.copy(protocolState = report.state.protocolState), report.state)
        // ATCVFFFF went out with the ATRV reading of 12.6 V
        assertTrue(report.logText.contains("=== ATCV1260 ("))
        assertFalse(report.logText.contains("ATCVFFFF"))

        val event = drive {
            val saved = scope.async { vm.events.first() }
            vm.saveLog()
            saved.await()
        }
        val name = (event as LogSaved).path.substringAfterLast('/')
        val log = readDocument(name)
        assertEquals("Version 0.1.0", log.lines()[1])
        assertRow(log, "Interface", "WiFi")
        assertRow(log, "Identified as", "ELM327 v2.3")
        assertRow(log, "Compatibility", "Excellent")
        // A full bar with the v2.3 count
        val bar = log.lines().single { it.startsWith("ELM327 v2.3 ") }
        assertTrue(bar.contains("#".repeat(40)) && bar.replace(" ", "").endsWith(v23.replace(" ", "")))
        assertTrue(log.contains("=== ATRV (v1.0) ="))
        assertRow(log, "Result", "${state.pingTime}")
    }

    @Test
    fun cloneIsFoundFakeAndVoltageCalibrationIsSkippedWhenOff() {
        // Claims v1.5 (never made) and knows only the v1.0 commands
        val vm = connect(Elm327Simulator("1.5", "1.0"), TestSettings(calibrateVoltage = false, pingCount = 3))
        drive { vm.runFullTest() }

        val state = vm.uiState.value
        assertEquals("Fake1", state.adapterName)
        assertEquals(Compatibility.FAKE, state.compatibility)
        assertTrue(state.protocolRatios.getValue(ValueCase.V11).text.startsWith("0 / "))
        val report = drive { vm.reports.first { it.isNotEmpty() } }.values.single()
        assertRow(report.logText, "Identified as", "Simple fake")
        assertFalse(report.logText.contains("=== ATCV"))
        // Skipped, yet counted as sent
        assertEquals(state.sentRatio.text.substringAfter(" / "), state.sentRatio.text.substringBefore(" / "))
    }

    @Test
    fun stressTestRecordsAChangedReplyAndStopsWhenAsked() {
        val vm = connect(Elm327Simulator("2.1"), TestSettings(stressTest = true, pingCount = 3))
        var changed = false
        drive(onTick = {
            val iteration = vm.uiState.value.stressIteration
            // In the first round the adapter's stored byte changes, which ATRD reads back
            if (iteration == 1 && !changed) {
                tell("ATSD 5A")
                changed = true
            }
            if (iteration >= 3) vm.stressTestRunning = false
        }) { vm.runFullTest() }

        val state = vm.uiState.value
        assertTrue(state.stressTestPerformed)
        assertEquals(3, state.stressIteration)
        assertEquals(ProtocolState.IDLE, state.protocolState)
        val error = state.stressErrors.first { it.send == "ATRD" }
        assertEquals("ATRD\rFF\r\r>", error.firstResponse)
        assertEquals("ATRD\r5A\r\r>", error.currentResponse)
        assertEquals(setOf("ATRD"), state.stressErrors.map { it.send }.toSet())
        assertTrue(vm.reports.value.values.single().logText.contains("Stress test result\n=== ATRD ="))
    }

    @Test
    fun bluetoothOffEndsAConnectionUnderWay() {
        sim = Elm327Simulator("2.1")
        val vm = AdapterWorkbenchViewModel(app)
        vm.openDevice(ConnectionInfo(InterfaceType.WIFI, "stand-in", "127.0.0.1;${sim.listen(0)}"))
        // Robolectric's Bluetooth is off
        vm.openDevice(ConnectionInfo(InterfaceType.BLUETOOTH, "adapter", "00:11:22:33:44:55;0"))
        assertFalse(vm.connectingState.value)
    }

    // A table row of the log: the label, its padding, then the value
    private fun assertRow(log: String, label: String, value: String) =
        assertTrue("$label - $value", Regex("(?m)^$label +- $value$").containsMatchIn(log))

    // Sends a command to the stand-in over a second link of its own (its settings are shared)
    private fun tell(command: String) {
        Socket(InetAddress.getLoopbackAddress(), port).use { socket ->
            socket.getOutputStream().write("$command\r".toByteArray())
            val input = socket.getInputStream()
            // Its first prompt, then the reply up to the next one
            var prompts = 0
            while (prompts < 2) if (input.read() == '>'.code) prompts++
        }
    }

    // The text of the workbench document with this name, read back from the media store
    private fun readDocument(name: String): String {
        val files = MediaStore.Files.getContentUri("external")
        app.contentResolver.query(files, arrayOf("_id"), "_display_name=?", arrayOf(name), null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            app.contentResolver.openInputStream(Uri.withAppendedPath(files, cursor.getString(0)))!!.use {
                return String(it.readBytes())
            }
        }
    }
}
