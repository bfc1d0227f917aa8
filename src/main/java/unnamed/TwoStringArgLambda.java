/*
 * A restart callback for ResultEntry that holds its label, value and changed flags and redraws it
 * with the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a two-string composable; tag 1 is ResultEntry. */
public final class TwoStringArgLambda implements Function2<Object, Object, Object> {
    private final String label;
    private final String value;
    private final int changed;

    /**
     * tag is accepted but not kept.
     */
    public TwoStringArgLambda(String label, String value, int changed, byte tag) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Or-ing in 1 forces the call; changedNow is unused.
        DiagnosticScreensKt.ResultEntry(label, value, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
