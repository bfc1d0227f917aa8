// Stands for androidx.compose.ui.graphics.Color boxed, with the two fixed colours the screens use.
package unnamed

import androidx.compose.ui.graphics.Color

/** [value] is a packed Color. */
class ColorHolder(@JvmField val value: Long) {

    companion object {

        // Text and icons drawn on the green and red accents
        @JvmField
        val CONTENT_ON_ACCENT: Long = Color.White.value.toLong()

        // A disabled accent button, container and content alike
        @JvmField
        val DISABLED_ACCENT: Long = Color.Gray.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
