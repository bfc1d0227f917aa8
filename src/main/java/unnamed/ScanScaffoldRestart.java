/*
 * Holds every argument of one ScanScaffold call so that a recomposition can run it again with
 * those values. The change bits come in two words, and both are stored so the restart can hand on
 * both of them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ScanScaffold with the arguments of its last run (two changed words). */
public final class ScanScaffoldRestart implements Function2<Object, Object, Object> {
    private final ScanActions actions;
    private final ConnectionState connection;
    private final UiState session;
    private final boolean inProgress;
    private final Function0 onStartScan;
    private final Function0 onStopScan;
    private final Function0 onSaveReport;
    private final Function0 onShareReport;
    private final Function0 onClearReport;
    private final Function0 onSelectOptions;
    private final Function0 onSelectDevice;
    /**
     * The first word of change bits; this is the only word that gets the force bit on restart.
     */
    private final int changed;
    /**
     * The second word of change bits, for the parameters the first word does not cover.
     */
    private final int changed1;

    public ScanScaffoldRestart(ScanActions actions, ConnectionState connection, UiState session, boolean inProgress, Function0 onStartScan,
            Function0 onStopScan, Function0 onSaveReport, Function0 onShareReport, Function0 onClearReport, Function0 onSelectOptions,
            Function0 onSelectDevice, int changed, int changed1) {
        this.actions = actions;
        this.connection = connection;
        this.session = session;
        this.inProgress = inProgress;
        this.onStartScan = onStartScan;
        this.onStopScan = onStopScan;
        this.onSaveReport = onSaveReport;
        this.onShareReport = onShareReport;
        this.onClearReport = onClearReport;
        this.onSelectOptions = onSelectOptions;
        this.onSelectDevice = onSelectDevice;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only the first word gets bit 0 set, which marks the call as forced. The second word goes
        // through updateChangedFlags as it is, so each word is adjusted for a restart from outside
        // the parent.
        DiagnosticScreensKt.ScanScaffold(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport, onShareReport,
                onClearReport, onSelectOptions, onSelectDevice, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
