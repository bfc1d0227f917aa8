// Stands for androidx.compose.foundation.layout.Arrangement.spacedBy: items a fixed space apart.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** [alignment] places the items at the start, as spacedBy's own alignment does. */
class SpacedArrangement(space: Float, alignment: ArrangementLambda) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
