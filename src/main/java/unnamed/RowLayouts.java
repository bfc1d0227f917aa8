/* Stands for androidx.compose.foundation.layout.rowMeasurePolicy. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

public final class RowLayouts {
    /**
     * Holds only a static helper, so it is never instantiated.
     */
    private RowLayouts() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Unwraps the Compose composer from its holder and passes the caller's changed flags on to
        // the library call unchanged.
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer.composer, changed);
    }
}
