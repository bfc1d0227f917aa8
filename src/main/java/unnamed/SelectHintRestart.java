/*
 * Holds the callback and change bits of one SelectHintPanel call, so that a recomposition can call
 * the panel again with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SelectHintPanel with the arguments of its last run. */
public final class SelectHintRestart implements Function2<Object, Object, Object> {
    private final Function0 onSelectDevice;
    private final int changed;

    public SelectHintRestart(Function0 onSelectDevice, int changed) {
        this.onSelectDevice = onSelectDevice;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 0 forces the restarted call, and updateChangedFlags adjusts the other bits for a
        // call made outside the parent.
        DiagnosticScreensKt.SelectHintPanel(onSelectDevice, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
