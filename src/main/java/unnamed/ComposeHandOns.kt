// Hand-ons for the Java pieces to Compose calls whose JVM names Java cannot write (value-class
// parameters such as Dp and Color), and the select-device button label.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valroza.adapterworkbench.R

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun backgroundOf(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** The label of the buttons that open the adapter selection. */
val selectDeviceLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.home_select_device)) }

// Bits of material3 Text's $default mask, by parameter position
private const val MODIFIER_BIT = 1 shl 1
private const val COLOR_BIT = 1 shl 2
private const val FONT_WEIGHT_BIT = 1 shl 6
private const val OVERFLOW_BIT = 1 shl 12
private const val MAX_LINES_BIT = 1 shl 14
private const val STYLE_BIT = 1 shl 17

/**
 * material3 Text with the arguments a compiled call passed; a parameter whose bit is set in
 * [defaults] takes Text's default instead.
 */
@Composable
fun MaterialText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontWeight: FontWeight?,
    overflow: Int,
    maxLines: Int,
    style: TextStyle?,
    defaults: Int
) {
    Text(
        text,
        modifier = if (defaults and MODIFIER_BIT != 0 || modifier == null) Modifier else modifier,
        color = if (defaults and COLOR_BIT != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (defaults and FONT_WEIGHT_BIT != 0) null else fontWeight,
        overflow = if (defaults and OVERFLOW_BIT != 0) TextOverflow.Clip else textOverflow(overflow),
        maxLines = if (defaults and MAX_LINES_BIT != 0) Int.MAX_VALUE else maxLines,
        style = if (defaults and STYLE_BIT != 0 || style == null) LocalTextStyle.current else style
    )
}

// TextOverflow's values as compiled code passes them
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
