// Stands for androidx.compose.ui.unit.Constraints' getters and copy, for Java callers holding the packed value.
package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Each member reads one property of the Constraints it is given and returns it as is, so Java code
 * can query a packed value without the Kotlin accessors.
 */
object ConstraintsOps {
    @JvmStatic @JvmName("minWidth")
    fun minWidth(constraints: Constraints): Int = constraints.minWidth

    @JvmStatic @JvmName("minHeight")
    fun minHeight(constraints: Constraints): Int = constraints.minHeight

    /**
     * This is Constraints.Infinity while the width is unbounded.
     */
    @JvmStatic @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    @JvmStatic @JvmName("maxHeight")
    fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

    /**
     * False only when maxWidth is Constraints.Infinity, as ConstraintsFactory.create leaves it
     * when bit 2 of its defaults is set; hasBoundedHeight does the same for maxHeight and bit 8.
     */
    @JvmStatic @JvmName("hasBoundedWidth")
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic @JvmName("hasBoundedHeight")
    fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    /**
     * True when minWidth equals maxWidth: bounds of 100 to 100 are fixed, 0 to 100 are not.
     */
    @JvmStatic @JvmName("hasFixedWidth")
    fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

    @JvmStatic @JvmName("hasFixedHeight")
    fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

    /** copy with the bounds whose bit is set in [defaults] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) kept from [constraints]. */
    @JvmStatic @JvmName("copy")
    fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints =
        constraints.copy(
            minWidth = if (defaults and 1 != 0) constraints.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) constraints.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) constraints.maxHeight else maxHeight,
        )
}
