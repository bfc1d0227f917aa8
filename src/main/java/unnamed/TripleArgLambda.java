/*
 * A restart callback for ConnectionStatusBar: it keeps the composable's three arguments and
 * changed flags, and on invoke calls it again with the composer given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts a three-argument composable; tag 11 is ConnectionStatusBar. */
public final class TripleArgLambda implements Function2<Object, Object, Object> {
    private final ConnectionState connection;
    private final UiState session;
    private final Function0 onSelectDevice;
    private final int changed;

    /**
     * tag is not stored; this class always recomposes ConnectionStatusBar.
     */
    public TripleArgLambda(ConnectionState connection, UiState session, Function0 onSelectDevice, int changed, byte tag) {
        this.connection = connection;
        this.session = session;
        this.onSelectDevice = onSelectDevice;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // changed | 1 sets the force bit before updateChangedFlags adjusts the flags for the
        // restart; changedNow is ignored.
        DiagnosticScreensKt.ConnectionStatusBar(connection, session, onSelectDevice, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
