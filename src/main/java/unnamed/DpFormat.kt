// Stands for androidx.compose.ui.unit.Dp's toString, for Java callers holding the raw float.
package unnamed

import androidx.compose.ui.unit.Dp

object DpFormat {
    @JvmStatic @JvmName("format")
    fun format(dp: Dp): String = dp.toString()
}
