/*
 * Runs the home screen's Start button end to end. An Elm327Simulator listens on a loopback port
 * and is saved and selected as a WiFi device through DeviceStore and SettingsStore. MainActivity
 * is then launched, and after Start the screen texts are checked against the view model's finished
 * uiState. MainLooper.await lets queued main-thread work run between steps.
 */
package com.valroza.adapterworkbench

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import elmsim.Elm327Simulator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AdapterWorkbenchViewModel
import unnamed.Compatibility
import unnamed.ConnectionInfo
import unnamed.DeviceStore
import unnamed.DiagnosticScreensKt
import unnamed.InterfaceType
import unnamed.MainLooper
import unnamed.NativeLibraryTestRunner
import unnamed.SettingsStore
import unnamed.UsbConnectionManager

// Its own class, so its own JVM: the view model factory keeps the first application it is given
@RunWith(NativeLibraryTestRunner::class)
class HomeScreenStartTest {

    /**
     * An empty rule, since ActivityScenario launches the activity only after the stores are
     * filled.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        UsbConnectionManager.getInstance(app).disconnect()
    }

    // The stand-in of a genuine v2.1 on WiFi as the chosen adapter: start connects, runs the full
    // test and shows what it found
    @Test
    fun startWithTheWifiStandInShowsTheResults() {
        val simulator = Elm327Simulator("2.1")
        // Port 0 lets the system pick a free port; the WiFi address is host and port joined by a
        // semicolon.
        val address = "127.0.0.1;" + simulator.listen(0)
        try {
            // Blocks until both writes finish, so the activity starts with the selection already
            // saved.
            runBlocking {
                DeviceStore(app).saveDevice(ConnectionInfo(InterfaceType.WIFI, "Stand-in", address))
                SettingsStore(app).setSelectedAddress(address)
            }
            lateinit var viewModel: AdapterWorkbenchViewModel
            // Taken from the activity's own provider, so the test reads the same instance the
            // screen uses.
            ActivityScenario.launch(MainActivity::class.java).onActivity {
                viewModel = ViewModelProvider(it)[AdapterWorkbenchViewModel::class.java]
            }
            // Start is pressed only after the saved selection has reached the settings flow.
            MainLooper.await(1) { viewModel.settings.value.selectedDevice() != null }
            rule.onNodeWithContentDescription(app.getString(R.string.home_start)).performClick()
            MainLooper.await(1) { viewModel.uiState.value.analyzed && !viewModel.runningState.value }
            val state = viewModel.uiState.value
            assertEquals(Compatibility.EXCELLENT, state.compatibility)
            rule.onNodeWithText(app.getString(R.string.home_status_connected)).assertExists()
            // The adapter info (its ATI reply) and the identified version both name it
            assertEquals(2, rule.onAllNodes(hasText("ELM327 v2.1", substring = true)).fetchSemanticsNodes().size)
            rule.onNodeWithText(app.getString(DiagnosticScreensKt.compatibilityLabelRes(state.compatibility))).assertExists()
            rule.onNodeWithText(state.sentRatio.text).assertExists()
            rule.onNodeWithText(app.getString(R.string.result_not_started)).assertDoesNotExist()
        } finally {
            // In finally, so the listening socket closes even when an assertion fails.
            simulator.close()
        }
    }
}
