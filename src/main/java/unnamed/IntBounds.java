// Stands for androidx.compose.ui.unit.IntRect (a = left, d() = width).
package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * The width is read from the rect on every d() call, while a copies the left edge once, at
 * construction.
 */
public final class IntBounds {
    public final IntRect rect;
    public final int a;

    public IntBounds(IntRect rect) {
        this.rect = rect;
        this.a = rect.getLeft();
    }

    public final int d() {
        return this.rect.getWidth();
    }
}
