/*
 * Keeps the arguments of one LabeledResultRow call so the composition can rerun that call when its
 * scope is invalidated. invoke repeats it with the saved label, value, unit, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LabeledResultRow with the arguments of its last run. */
public final class LabeledResultRowRestart implements Function2<Object, Object, Object> {
    private final String label;
    private final float value;
    private final String unit;
    private final Modifier modifier;
    private final int changed;

    public LabeledResultRowRestart(String label, float value, String unit, Modifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is ignored because the saved flags drive the rerun.
     */
    @Override
    public Object invoke(Object composer, Object changedNow) {
        // changed | 1 sets the low bit, which Compose reads as a forced rerun, before
        // updateChangedFlags rewrites the flags.
        DiagnosticScreensKt.LabeledResultRow(label, value, unit, modifier, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
