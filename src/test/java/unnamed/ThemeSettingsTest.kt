/*
 * Drives the app's UI to choose the dark theme, then checks the result in two places: the value
 * read back from a new SettingsStore, and the pixels of the drawn window. The steps run in order:
 * the settings screen is opened, the dark option is clicked and the test waits until it shows as
 * selected, then the store is read, and finally the idle UI is drawn and sampled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.valroza.adapterworkbench.MainActivity
import com.valroza.adapterworkbench.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets Robolectric draw real pixels, so the bitmap check at the end has
 * something to compare.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(NativeLibraryTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeSettingsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun darkThemeChosenIsKeptAndApplied() {
        val activity = rule.activity
        // The settings entry is scrolled into view before the click so that it can be clicked.
        rule.onNodeWithText(activity.getString(R.string.screen_settings)).performScrollTo().performClick()
        val dark = activity.getString(R.string.theme_dark)
        rule.onNodeWithText(dark).performClick()
        // Shown as chosen once the settings flow gives it back from the store
        rule.waitUntilAtLeastOneExists(hasText(dark) and isSelected(), 10_000)
        // A fresh store reads the stored value, and first() takes its current emission.
        assertEquals(ThemeMode.DARK, runBlocking { SettingsStore(activity.application).themeMode.first() })

        // The screen is drawn in the dark colours
        rule.waitForIdle()
        val window = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // Samples the middle column two pixels above the bottom edge (e.g. 540,1918 on a 1080x1920
        // window) and compares it with the dark surface colour as an ARGB int.
        assertEquals(darkColorScheme().surface.toArgb(), bitmap.getPixel(bitmap.width / 2, bitmap.height - 2))
    }
}
