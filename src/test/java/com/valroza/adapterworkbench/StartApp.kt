package com.valroza.adapterworkbench

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.NativeLibraryTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user would, under Robolectric: MainActivity comes up and settles, then the
 * texts on the screen are printed and a screenshot is written (README: "Start the app").
 * Not a test (no *Test name): run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(NativeLibraryTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class StartApp {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        println("Texts on the screen:")
        for (text in screenTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())) println("  $text")
        val file = File(System.getProperty("screenshot", "target/start-screen.png")).absoluteFile
        file.parentFile?.mkdirs()
        // The window drawn in software: the compose test capture waits for a redraw Robolectric never makes
        val window = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file (${bitmap.width} x ${bitmap.height})")
    }

    // Texts and icon descriptions, in screen order
    private fun screenTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }) +
            node.children.flatMap { screenTexts(it) }
}
