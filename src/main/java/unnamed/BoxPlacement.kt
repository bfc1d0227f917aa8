/*
 * Places one measured child of a box at the offset that the alignment gives for the child's size,
 * the box's size and the layout direction.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Stands for androidx.compose.foundation.layout's placeInBox: a child placed by the box's alignment. */
object BoxPlacement {

    @JvmStatic
    fun place(scope: PlaceScope, child: ChildNode, data: ChildData, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Any?) {
        val placeable = child.placeable
        // alignment must be an Alignment, or the cast throws; for example, Center puts a 20-wide
        // child in a 100-wide box at x 40.
        val position = (alignment as Alignment).align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope.scope) { placeable.place(position) }
    }
}
