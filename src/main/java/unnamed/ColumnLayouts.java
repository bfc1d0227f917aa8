/* Stands for androidx.compose.foundation.layout.columnMeasurePolicy. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Turns this code's Composer wrapper into the runtime Composer that Compose's column measure
 * policy needs.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /**
     * The wrapper's composer field carries the real composer, and the cast narrows the library's
     * return type.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed);
    }
}
