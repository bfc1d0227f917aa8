/*
 * Checks the Terminal tab with an Elm327Simulator reached over loopback TCP. The shared
 * UsbConnectionManager is connected directly, then "ATI" is typed and sent, and both the echoed
 * command and the version reply must appear.
 */
package com.valroza.adapterworkbench

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import elmsim.Elm327Simulator
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.DeviceEntry
import unnamed.FileHelper
import unnamed.NativeLibraryTestRunner
import unnamed.TransportType
import unnamed.UsbConnectionManager

@OptIn(ExperimentalTestApi::class)
@RunWith(NativeLibraryTestRunner::class)
class TerminalScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The app's Terminal tab with the WiFi stand-in connected: a typed command is sent and shows
    // with its reply
    @Test
    fun terminalTabSendsATypedCommandAndShowsTheReply() {
        val activity = rule.activity
        val simulator = Elm327Simulator("2.1")
        // Cleared before getInstance, so the manager is built for this activity.
        FileHelper.contextComponent = null
        val manager = UsbConnectionManager.getInstance(activity)
        try {
            manager.connect(DeviceEntry(TransportType.WIFI, "127.0.0.1;" + simulator.listen(0)))
            // Scrolled into view before the click.
            rule.onNodeWithText(activity.getString(R.string.screen_terminal)).performScrollTo().performClick()
            rule.onNodeWithText(activity.getString(R.string.terminal_command)).performTextInput("ATI")
            rule.onNodeWithText(activity.getString(R.string.terminal_send)).performClick()
            // The reply arrives asynchronously, so this waits up to 30 seconds.
            rule.waitUntilAtLeastOneExists(hasText("ELM327 v2.1", substring = true), 30_000)
            rule.onNodeWithText("> ATI").assertExists()
        } finally {
            // The link is closed before the simulator it talks to.
            manager.disconnect()
            simulator.close()
        }
    }
}
