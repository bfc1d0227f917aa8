// Stands for androidx.compose.ui.graphics.Color's Unspecified, stability flag and toString, for Java callers holding the packed value.
package unnamed

import androidx.compose.ui.graphics.Color as ComposeColor

object PackedColor {
    /** Color.Unspecified as its packed value. */
    @JvmField
    val g: Long = ComposeColor.Unspecified.value.toLong()

    /** The stability flag callers read and drop. */
    @JvmField
    val h: Int = Color.stable

    @JvmStatic @JvmName("h")
    fun h(color: ComposeColor): String = color.toString()
}
