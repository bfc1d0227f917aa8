package com.valroza.adapterworkbench

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // With no adapter chosen yet: not connected, asked to choose one, no results
    @Test
    fun appStartsOnTheHomeScreen() {
        val activity = rule.activity
        for (id in listOf(R.string.home_status_disconnected, R.string.home_select_hint, R.string.result_not_started, R.string.result_total)) {
            rule.onNodeWithText(activity.getString(id)).assertExists()
        }
    }
}
