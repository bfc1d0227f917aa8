package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Stands for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border(width, brush, shape)).
class BorderElement(width: Float, brush: SolidBrush, shape: FieldShape) :
    UiModifier(Modifier.border(Dp(width), brush.brush, shape))
