package unnamed

import androidx.compose.ui.graphics.Color

// Stands for androidx.compose.ui.graphics.Color (a boxed colour value, its constants and a copy with another alpha).
class UiColor(@JvmField val value: Long) {

    companion object {

        @JvmField
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
