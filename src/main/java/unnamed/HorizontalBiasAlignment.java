// Stands for androidx.compose.ui.BiasAlignment.Horizontal (a horizontal alignment by bias).
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment {
    public final float a;
    public final BiasAlignment.Horizontal alignment;

    public HorizontalBiasAlignment(float bias) {
        this.a = bias;
        this.alignment = new BiasAlignment.Horizontal(bias);
    }

    public final int a(int size, int space, LayoutDirection layoutDirection) {
        // The library aligns; the direction constant of the same name is passed on.
        return this.alignment.align(size, space, LayoutDirection.valueOf(layoutDirection.name()));
    }

    @Override
    public final boolean equals(Object other) {
        // Two alignments are equal when their biases are.
        return other instanceof HorizontalBiasAlignment && this.alignment.equals(((HorizontalBiasAlignment) other).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }
}
