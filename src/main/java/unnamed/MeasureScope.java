// Stands for androidx.compose.ui.layout.MeasureScope (layout with a size, alignment lines and a placement block).
package unnamed;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, PlacementBlock placementBlock);
}
