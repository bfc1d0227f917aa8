/*
 * When Compose restarts this group, calls ScanResults again with the captured session. The
 * captured changed flags get bit 1 set and go through updateChangedFlags before the call, and the
 * flags passed in are not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a one-argument composable; tag 1 is ScanResults. */
public final class SingleArgLambda implements Function2<Object, Object, Object> {
    private final UiState session;
    private final int changed;

    public SingleArgLambda(UiState session, int changed, byte tag) {
        this.session = session;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        DiagnosticScreensKt.ScanResults(session, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
