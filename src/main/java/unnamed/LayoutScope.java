// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope (a MeasureScope that is also a Density).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

/**
 * Mixes building layout results with density conversions. Several long parameters and results are
 * packed values, not plain numbers.
 */
public interface LayoutScope {
    float toDp(long j);

    /**
     * placementBlock positions the children when the result is placed.
     */
    LayoutResult layout(int width, int height, Map alignmentLines, Action1 placementBlock, Action1 parentBlock);

    int roundToPx(float f);

    long toPxFromSp(long j);

    float getFontScale();

    float toDpFromPx(long j);

    /**
     * Same as layout, but without the parentBlock argument.
     */
    LayoutResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Action1 placementBlock);

    LayoutDirection getLayoutDirection();

    float getDensityValue();

    long toSpFromDp(float dpValue);

    float toDpFromInt(int value);

    /**
     * True during a lookahead measure pass, which computes sizes ahead of the final layout.
     */
    boolean isLookingAhead();

    float toPxFromDp(float dpValue);

    long toSize(float value);

    long toRect(long dpValue);

    float toSpFromPx(float value);
}
