// Stands for material3's MenuPosition.Horizontal (position of a menu against its anchor).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface MenuHorizontalPosition {
    int a(IntBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
