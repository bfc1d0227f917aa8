// Stands for androidx.compose.ui.layout's Size.times(ScaleFactor), for Java callers holding packed values.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times

object ScaleUtils {
    @JvmStatic @JvmName("scale")
    fun scale(size: Size, scaleFactor: ScaleFactor): Size = size * scaleFactor
}
