/*
 * Builds a one-color brush from a packed Compose color Long, which is read as unsigned for Color.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Stands for androidx.compose.ui.graphics.SolidColor.
class SolidBrush(color: Long) {

    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}
