/* Stands for androidx.compose.ui.BiasAlignment.Vertical: a vertical alignment by bias (-1 top, 0 centre, 1 bottom). */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class VerticalAlignment implements Alignment.Vertical {
    public final BiasAlignment.Vertical alignment;

    public VerticalAlignment(float bias) {
        this.alignment = new BiasAlignment.Vertical(bias);
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
