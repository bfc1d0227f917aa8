/* Stands for the alignment lambda of androidx.compose.foundation.layout.Arrangement.spacedBy (tag 1: start). */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ArrangementLambda implements Function2<Integer, LayoutDirection, Integer> {
    private final byte tag;

    public ArrangementLambda(byte tag) {
        this.tag = tag;
    }

    /** Offset of the remaining space: tag 1 puts the items at the start. */
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
