/*
 * Serves as a composable content lambda that receives a ColumnScope, a composer and change bits.
 * Each call passes the eleven captured values on to ScanCardKt.ScanCardBody, in the order that
 * function declares rather than the constructor's order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The scan card's content: hands its captured arguments on to ScanCardKt.ScanCardBody. */
public final class ScanScaffoldContent implements Function3<ColumnScope, androidx.compose.runtime.Composer, Integer, Unit> {
    private final ScanActions actions;
    private final Function0 onStartScan;
    private final ConnectionState connection;
    private final UiState session;
    private final Function0 onSelectDevice;
    private final boolean inProgress;
    private final Function0 onClearReport;
    private final Function0 onSelectOptions;
    private final Function0 onStopScan;
    private final Function0 onSaveReport;
    private final Function0 onShareReport;

    /**
     * The constructor's parameter order differs from ScanCardBody's. Matching the fields by name
     * is what keeps invoke's reordering correct, so check every name when adding a parameter.
     */
    public ScanScaffoldContent(ScanActions actions, Function0 onStartScan, ConnectionState connection, UiState session, Function0 onSelectDevice,
            boolean inProgress, Function0 onClearReport, Function0 onSelectOptions, Function0 onStopScan, Function0 onSaveReport,
            Function0 onShareReport) {
        this.actions = actions;
        this.onStartScan = onStartScan;
        this.connection = connection;
        this.session = session;
        this.onSelectDevice = onSelectDevice;
        this.inProgress = inProgress;
        this.onClearReport = onClearReport;
        this.onSelectOptions = onSelectOptions;
        this.onStopScan = onStopScan;
        this.onSaveReport = onSaveReport;
        this.onShareReport = onShareReport;
    }

    @Override
    public Unit invoke(ColumnScope scope, androidx.compose.runtime.Composer composer, Integer changed) {
        // The scope and the incoming change bits go unused. Both trailing ints are 0, so no
        // argument is reported as unchanged or static, and ScanCardBody compares each argument
        // itself.
        ScanCardKt.ScanCardBody(actions, connection, session, inProgress, onStartScan, onStopScan, onSaveReport, onShareReport, onClearReport,
                onSelectOptions, onSelectDevice, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
