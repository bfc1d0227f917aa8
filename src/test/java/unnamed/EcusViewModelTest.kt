/*
 * Drives ConnectionTestViewModel against an Elm327Simulator reached over WiFi on the loopback
 * address, through the UsbConnectionManager singleton. Each test saves a catalog preset with
 * addPreset, then either runs it and reads testStateFlow, or edits it and reads it back through a
 * second view model. MainLooper.await turns the main looper until each expected state appears, so
 * every wait on the link or the store goes through it.
 */
package unnamed

import android.app.Application
import com.valroza.adapterworkbench.ElmInitGenerator
import elmsim.Elm327Simulator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.MainLooper.await

@RunWith(NativeLibraryTestRunner::class)
class EcusViewModelTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Stays null in the test that never connects, which is why tearDown closes it with ?.
     */
    private var sim: Elm327Simulator? = null
    private lateinit var manager: UsbConnectionManager

    @Before
    fun setUp() {
        // Reset before getInstance, the same order each test class here follows before it fetches
        // the manager.
        FileHelper.contextComponent = null
        manager = UsbConnectionManager.getInstance(application)
    }

    @After
    fun tearDown() {
        manager.disconnect()
        sim?.close()
    }

    // The stand-in of the given versions on 127.0.0.1, connected over WiFi
    private fun connect(claimed: String, known: String) {
        val adapter = Elm327Simulator(claimed, known).also { sim = it }
        // listen(0) leaves the port choice to the system, and its result follows the host after a
        // semicolon in the WiFi address.
        manager.connect(DeviceEntry(TransportType.WIFI, "127.0.0.1;" + adapter.listen(0)))
        await { manager.connectionStateFlow.value == UsbConnectionManager.ConnectionState.CONNECTED }
    }

    // A Toyota preset, added through the editor and saved
    private fun addPreset(viewModel: ConnectionTestViewModel, name: String): Message {
        @Suppress("UNCHECKED_CAST")
        val preset = (EcuProfileCatalog.PROFILES as List<VehicleBrand>).first { it.name == "Toyota" }.entries.first { it.name == name }
        viewModel.emitMessage(preset)
        viewModel.saveEdited()
        await { viewModel.entriesFlow.value.any { it.name == name } }
        // The entry comes from entriesFlow after the save rather than from the preset, so callers
        // work with what the store holds, including its id.
        return viewModel.entriesFlow.value.first { it.name == name }
    }

    @Test
    fun presetRunSendsTheGeneratedLinesAndMarksEachAnswered() {
        connect("2.1", "2.1")
        val viewModel = ConnectionTestViewModel(application)
        val entry = addPreset(viewModel, "EFI CAN")
        assertNull(viewModel.runEntry(entry))
        await { !viewModel.testStateFlow.value.running }

        val state = viewModel.testStateFlow.value
        @Suppress("UNCHECKED_CAST")
        assertEquals(ElmInitGenerator.INSTANCE.generate(entry.settings).first as List<String>, state.hosts)
        assertTrue(state.hosts.contains("ATCRA7E8"))
        assertEquals(state.hosts.map { TestStatus.OK }, state.statuses)
        assertEquals("OK", state.texts[1])
        assertEquals(entry.id, viewModel.selectedHostFlow.value)
    }

    @Test
    fun lineTheAdapterRejectsIsMarkedAndEndsTheRun() {
        // A clone that claims 2.1 but knows only 1.0's commands: ATS1 (1.3) is refused
        connect("2.1", "1.0")
        val viewModel = ConnectionTestViewModel(application)
        val entry = addPreset(viewModel, "EMPS CAN")
        viewModel.runEntry(entry)
        await { !viewModel.testStateFlow.value.running }

        val state = viewModel.testStateFlow.value
        val rejected = state.hosts.indexOf("ATS1")
        // With ATS1 at index 3, for example, the first three lines are OK, index 3 is ERROR and
        // every later one stays PENDING; if ATS1 were absent, indexOf gives -1 and List(-1)
        // throws.
        assertEquals(List(rejected) { TestStatus.OK }, state.statuses.take(rejected))
        assertEquals(TestStatus.ERROR, state.statuses[rejected])
        assertEquals("?", state.texts[rejected])
        assertTrue(state.statuses.drop(rejected + 1).all { it == TestStatus.PENDING })
        // After the failed run no host is selected, unlike after the successful one.
        assertNull(viewModel.selectedHostFlow.value)
    }

    @Test
    fun renameAndSettingsChangeAreKept() {
        val viewModel = ConnectionTestViewModel(application)
        val entry = addPreset(viewModel, "ABS CAN")
        viewModel.editEntry(entry)
        nameUpdater(viewModel).invoke("Rear ABS")
        // The editor's reply timeout field and its 29 bit id switch
        DispatchCallback(settingsUpdater(viewModel), 6).accept("200")
        settingsUpdater(viewModel).accept(IntAction(29, 0))
        viewModel.saveEdited()

        // A new view model reads the entries back from the store
        val restarted = ConnectionTestViewModel(application)
        await { restarted.entriesFlow.value.any { it.name == "Rear ABS" } }
        // single fails if the store holds any entry besides this one, so the test relies on
        // starting with none.
        val kept = restarted.entriesFlow.value.single()
        assertEquals(entry.id, kept.id)
        assertEquals("200", kept.settings.adaptiveTimeout)
        assertEquals(29, kept.settings.longPeriod)
        // The preset's CAN id comes through the rename and settings edits unchanged.
        assertEquals("7B0", kept.settings.canId)
    }
}
