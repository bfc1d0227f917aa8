/*
 * Holds every argument of one ScanPanel call so that a recomposition can run the panel again with
 * exactly those values. invoke takes the runtime's composer as a plain Object, ignores its second
 * argument, and replays the stored fields with the stored change bits adjusted for a restart.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ScanPanel with the arguments of its last run. */
public final class ScanPanelRestart implements Function2<Object, Object, Object> {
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
    private final Modifier modifier;
    /**
     * The change bits of the original call, kept as they were; the adjustment for the restart is
     * made in invoke on each run, not here.
     */
    private final int changed;

    public ScanPanelRestart(ScanActions actions, ConnectionState connection, UiState session, boolean inProgress, Function0 onStartScan,
            Function0 onStopScan, Function0 onSaveReport, Function0 onShareReport, Function0 onClearReport, Function0 onSelectOptions,
            Function0 onSelectDevice, Modifier modifier, int changed) {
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
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Setting bit 0 marks the restarted call as forced. updateChangedFlags adjusts the
        // remaining bits because the call no longer comes from its parent. Composer.of turns the
        // runtime's composer into the Composer type that ScanPanel takes.
        DiagnosticScreensKt.ScanPanel(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport, onShareReport, onClearReport,
                onSelectOptions, onSelectDevice, modifier, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Function2 must return something, so the result is Unit.
        return Unit.INSTANCE;
    }
}
