/* Stands for androidx.compose.foundation.layout's Box measure policy and the content-less Box. */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {
    }

    /**
     * Returns Box's measure policy for this alignment, which the Compose library may serve from a
     * cache rather than build anew.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Draws a Box with no content, so only its modifier shows; the runtime composer inside this
     * package's Composer is passed on.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }
}
