// Stands for androidx.compose.material3.IconButtonColors, the colours are packed Color values.
package unnamed

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color

class ButtonColorSet(@JvmField val colors: IconButtonColors) {

    /**
     * Takes the colours in IconButtonColors' own order: container, content, disabled container,
     * disabled content.
     */
    constructor(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) : this(
        IconButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent))
    )

    /**
     * Builds a new set from the copied colours and leaves this one unchanged.
     */
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) = ButtonColorSet(
        colors.copy(color(container), color(content), color(disabledContainer), color(disabledContent))
    )

    private companion object {
        // Color holds an unsigned value, so the Long's bits carry over as they are; an opaque ARGB
        // colour, negative as a Long, keeps its bits.
        fun color(value: Long) = Color(value.toULong())
    }
}
