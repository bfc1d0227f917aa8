package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Stands for androidx.compose.ui.input.key.type: A is the event's type as an int (2 down, 1 up, 0 unknown). */
object KeyEventType {
    @JvmStatic
    fun A(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
