// Stands for equality of androidx.compose.ui.geometry.Size values, for Java callers holding the packed value.
package unnamed

import androidx.compose.ui.geometry.Size

object SizeUtils {
    @JvmStatic @JvmName("isEqual")
    fun isEqual(first: Size, second: Size): Boolean = first == second
}
