/* Stands for androidx.compose.ui.materializeModifier and kotlin.ranges.coerceIn. */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

/**
 * Static forwards to the Compose and Kotlin libraries for Java callers.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Materializes the composed modifier elements against the real composer held by the wrapper.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.composer, modifier);
    }

    /**
     * Clamps into min..max, so 1.4 with 0 and 1 gives 1; min above max throws.
     */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
