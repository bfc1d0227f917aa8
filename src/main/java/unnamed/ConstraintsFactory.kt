// Stands for androidx.compose.ui.unit.Constraints(...) and constrainWidth/constrainHeight, for Java callers holding the packed value.
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object ConstraintsFactory {
    /** Constraints with [maxWidth] and [maxHeight], each left unbounded when its bit is set in [defaults] (2 maxWidth, 8 maxHeight); minimums are 0. */
    @JvmStatic @JvmName("create")
    fun create(maxWidth: Int, maxHeight: Int, defaults: Int): Constraints =
        Constraints(
            maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
            maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
        )

    @JvmStatic @JvmName("constrainWidth")
    fun constrainWidth(constraints: Constraints, width: Int): Int = constraints.constrainWidth(width)

    @JvmStatic @JvmName("constrainHeight")
    fun constrainHeight(constraints: Constraints, height: Int): Int = constraints.constrainHeight(height)
}
