/* Stands for androidx.compose.ui.BiasAlignment.Horizontal: a horizontal alignment by bias (-1 start, 0 centre, 1 end). */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignment implements Alignment.Horizontal {
    public final BiasAlignment.Horizontal alignment;

    /**
     * The library alignment is built once here and reused for every align call.
     */
    public HorizontalAlignment(float bias) {
        this.alignment = new BiasAlignment.Horizontal(bias);
    }

    /**
     * Delegates to the library, which places content of width size within space and mirrors the
     * bias for right-to-left. For example, bias 0, size 40 and space 100 gives offset 30.
     */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
