// Stands for androidx.compose.ui.layout.MeasureResult (size, alignment lines, placement).
package unnamed;

import java.util.Map;

public interface LayoutResult {
    Map getAlignmentLines();

    int getHeight();

    Action1 getPlacementBlock();

    int getWidth();

    void placeChildren();
}
