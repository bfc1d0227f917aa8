package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

// Stands for androidx.compose.ui.layout.IntrinsicMeasureScope: its layout direction.
public interface DirectionalScope {
    LayoutDirection getLayoutDirection();
}
