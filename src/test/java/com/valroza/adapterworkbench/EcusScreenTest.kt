/*
 * Runs the main activity under Robolectric and drives its Compose UI through the rule. It opens
 * the ECUs screen, adds the "Transmission CAN" preset and replaces the text of the field showing
 * that name. Then it saves, waits for the new name and checks that a run button exists.
 */
package com.valroza.adapterworkbench

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EcusScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // From the home screen to the ECUs tab: a preset picked, renamed in the editor and saved shows
    // in the list with its run button
    @Test
    fun presetAddedAndRenamedShowsInTheList() {
        val activity = rule.activity
        rule.onNodeWithText(activity.getString(R.string.screen_ecus)).performClick()
        rule.onNodeWithText(activity.getString(R.string.ecus_add)).performClick()
        // onFirst takes the first matching node; performScrollTo brings it into view so the click
        // reaches it.
        rule.onAllNodesWithText("Transmission CAN").onFirst().performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText("Transmission CAN")).performTextReplacement("Gearbox")
        rule.onNodeWithText(activity.getString(R.string.ecus_save)).performClick()
        // This waits from the experimental test API the class opts into, polling up to 30 seconds
        // for the saved name.
        rule.waitUntilAtLeastOneExists(hasText("Gearbox"), 30_000)
        rule.onNodeWithText(activity.getString(R.string.ecus_run)).assertExists()
    }
}
