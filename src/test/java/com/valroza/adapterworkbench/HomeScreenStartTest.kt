package com.valroza.adapterworkbench

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import elmsim.Elm327Simulator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AdapterWorkbenchViewModel
import unnamed.Compatibility
import unnamed.ConnectionInfo
import unnamed.DiagnosticScreensKt
import unnamed.DeviceStore
import unnamed.InterfaceType
import unnamed.NativeLibraryTestRunner
import unnamed.SettingsStore

@OptIn(ExperimentalTestApi::class)
// Its own class, so its own JVM and app: the stand-in is the only adapter this app ever saw
@RunWith(NativeLibraryTestRunner::class)
class HomeScreenStartTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The stand-in of a genuine v2.1 on WiFi as the chosen adapter: start connects, runs the full
    // test and shows what it found
    @Test
    fun startWithTheWifiStandInShowsTheResults() {
        val activity = rule.activity
        val simulator = Elm327Simulator("2.1")
        val address = "127.0.0.1;" + simulator.listen(0)
        try {
            runBlocking {
                DeviceStore(activity.application).saveDevice(ConnectionInfo(InterfaceType.WIFI, "Stand-in", address))
                SettingsStore(activity.application).setSelectedAddress(address)
            }
            val start = activity.getString(R.string.home_start)
            rule.waitUntilAtLeastOneExists(hasContentDescription(start), 60_000)
            rule.onNodeWithContentDescription(start).performClick()
            rule.waitUntilAtLeastOneExists(hasContentDescription(activity.getString(R.string.home_stop)), 30_000)
            // The button shows start again when the run has ended
            rule.waitUntilAtLeastOneExists(hasContentDescription(start), 120_000)
            val state = ViewModelProvider(activity)[AdapterWorkbenchViewModel::class.java].uiState.value
            assertNotEquals(Compatibility.UNKNOWN, state.compatibility)
            assertTrue(state.sentRatio.fraction > 0f)
            rule.onNodeWithText(activity.getString(R.string.home_status_connected)).assertExists()
            // The adapter info (its ATI reply) and the identified version both name it
            rule.onAllNodes(hasText("ELM327 v2.1", substring = true)).assertCountEquals(2)
            rule.onNodeWithText(activity.getString(DiagnosticScreensKt.compatibilityLabelRes(state.compatibility))).assertExists()
            rule.onNodeWithText(state.sentRatio.text).assertExists()
            rule.onNodeWithText(activity.getString(R.string.result_not_started)).assertDoesNotExist()
        } finally {
            simulator.close()
        }
    }
}
