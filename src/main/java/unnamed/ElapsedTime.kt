package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

// Stands for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException.
typealias ElapsedTime = PointerEventTimeoutCancellationException
