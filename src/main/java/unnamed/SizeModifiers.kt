// Stands for androidx.compose.foundation.layout's size modifiers (height, width, size, fillMax*).
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose size modifiers for Java callers, with sizes given as plain floats read as dp; each
 * helper appends to the modifier it receives.
 */
object SizeModifiers {

    /**
     * Built once from the empty Modifier and reused by every caller.
     */
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmField
    val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()

    /**
     * For example, height(m, 48f) gives m.height(48.dp).
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * fraction is the share of the incoming maximum width, so 0.5f takes half of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
