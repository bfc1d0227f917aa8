package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Stands for androidx.compose.ui.BiasAlignment (align a packed IntSize in a packed space, giving a packed IntOffset).
open class Alignment(horizontalBias: Float, verticalBias: Float) {

    @JvmField
    val alignment = BiasAlignment(horizontalBias, verticalBias)

    open fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            layoutDirection
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }
}
