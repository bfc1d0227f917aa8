package unnamed

import androidx.compose.ui.geometry.Offset

// Stands for androidx.compose.ui.geometry.Offset, made from its packed value.
typealias TargetValue = Offset
