// Stands for androidx.compose.ui.unit.IntRect (a = left, d() = width).
package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class lw0 {
    public final IntRect rect;
    public final int a;

    public lw0(IntRect rect) {
        this.rect = rect;
        this.a = rect.getLeft();
    }

    public final int d() {
        return this.rect.getWidth();
    }
}
