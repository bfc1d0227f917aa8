package unnamed

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.valroza.adapterworkbench.MainActivity
import com.valroza.adapterworkbench.R
import elmsim.Elm327Simulator
import org.junit.After
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainLooper.await

@RunWith(RobolectricTestRunner::class)
class ParametersScreenTest {

    val rule = createAndroidComposeRule<MainActivity>()

    // A fresh connection manager for the activity this test starts
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        FileHelper.contextComponent = null
        base
    }.around(rule)

    private val sim = Elm327Simulator("2.1")

    @After
    fun tearDown() {
        UsbConnectionManager.getInstance(rule.activity).disconnect()
        sim.close()
    }

    // From the home screen to the Programmable parameters screen, then Read
    @Test
    fun readShowsEachParameterAsTheRegistryFormatsIt() {
        val manager = UsbConnectionManager.getInstance(rule.activity)
        manager.connect(DeviceEntry(TransportType.WIFI, "127.0.0.1;" + sim.listen(0)))
        // Connected, and the stand-in's first prompt in before the read
        await { manager.connectionStateFlow.value == UsbConnectionManager.ConnectionState.CONNECTED }
        await { manager.bytesReceivedFlowState.value as Long > 0 }
        rule.onNodeWithText(rule.activity.getString(R.string.screen_parameters)).performScrollTo().performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.pp_read)).performClick()
        await { rule.onAllNodesWithTag("pp_2F").fetchSemanticsNodes().isNotEmpty() }
        // An on/off one (FF), a time one (0x32 x 4.096 ms) and an option one (protocol 9), each
        // with its name, its state and its description
        rule.onNodeWithTag("pp_01").assertTextContains("Off").assertTextContains("PP 01 Show header bytes")
            .assertTextContains(rule.activity.getString(R.string.pp_state_off))
        rule.onNodeWithTag("pp_03").assertTextContains("204.8 ms")
            .assertTextContains(rule.activity.getString(R.string.pp_03_desc))
        rule.onNodeWithTag("pp_07").assertTextContains("9 \u2013 ISO 15765-4 (CAN 29/250)")
    }
}
