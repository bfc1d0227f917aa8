// Stands for androidx.compose.ui.Alignment (align a packed IntSize in a packed space, giving a packed IntOffset).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class Alignment {
    public abstract long align(long size, long space, LayoutDirection layoutDirection);
}
