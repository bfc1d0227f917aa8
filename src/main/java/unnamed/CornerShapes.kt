// Stands for androidx.compose.foundation.shape.RoundedCornerShape of one radius.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {

    /**
     * The radius is taken in dp, so rounded(8f) gives corners of 8 dp at any screen density.
     */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
