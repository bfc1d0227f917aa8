package com.valroza.adapterworkbench

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.FileHelper
import unnamed.NativeLibraryTestRunner
import unnamed.UsbConnectionManager

@RunWith(NativeLibraryTestRunner::class)
class HomeScreenTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    // The connection manager belongs to one application: each test's app gets its own
    @Before
    fun setUp() {
        FileHelper.contextComponent = null
    }

    @After
    fun tearDown() {
        UsbConnectionManager.getInstance(app).disconnect()
    }

    // With no adapter chosen yet: not connected, asked to choose one, no results
    @Test
    fun appStartsOnTheHomeScreen() {
        ActivityScenario.launch(MainActivity::class.java)
        for (id in listOf(R.string.home_status_disconnected, R.string.home_select_hint, R.string.result_not_started, R.string.result_total)) {
            rule.onNodeWithText(app.getString(id)).assertExists()
        }
    }
}
