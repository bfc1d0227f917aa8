// Stands for equality of androidx.compose.ui.graphics.Color values, for Java callers holding the packed value.
package unnamed

import androidx.compose.ui.graphics.Color as ComposeColor

object ColorEquality {
    @JvmStatic @JvmName("a")
    fun a(first: ComposeColor, second: ComposeColor): Boolean = first == second
}
