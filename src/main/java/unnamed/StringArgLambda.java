/*
 * When Compose restarts this group, calls ResultText again with the captured text. The captured
 * changed flags get bit 1 set and go through updateChangedFlags first, and the flags passed in go
 * unused.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a one-string composable; tag 10 is ResultText. */
public final class StringArgLambda implements Function2<Object, Object, Object> {
    private final String text;
    private final int changed;

    public StringArgLambda(String text, int changed, byte tag) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        DiagnosticScreensKt.ResultText(text, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
