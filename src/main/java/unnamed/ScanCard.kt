package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valroza.adapterworkbench.R

/**
 * The scan card's body: the status bar, then either the hint to choose an adapter or the
 * start/stop button beside the chosen adapter's name, the report actions, and the results.
 */
@Composable
fun ScanCardBody(
    actions: ScanActions,
    connection: ConnectionState,
    session: UiState,
    inProgress: Boolean,
    onStartScan: () -> Unit,
    onStopScan: () -> Unit,
    onSaveReport: () -> Unit,
    onShareReport: () -> Unit,
    onClearReport: () -> Unit,
    onSelectOptions: () -> Unit,
    onSelectDevice: () -> Unit
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DiagnosticScreensKt.ConnectionStatusBar(connection, session, onSelectDevice, Composer(currentComposer), 0)
        val deviceName = actions.deviceName
        if (deviceName == null) {
            DiagnosticScreensKt.SelectHintPanel(onSelectDevice, Composer(currentComposer), 0)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // While the test runs the button stops it, otherwise it starts one
                DiagnosticScreensKt.CollapsibleSection(inProgress, true, onStopScan, onStartScan, Composer(currentComposer), 0)
                Column {
                    Text(deviceName, style = MaterialTheme.typography.titleMedium)
                    Text(
                        stringResource(if (inProgress) R.string.home_running else R.string.home_start_hint),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        // The report actions wait for the running test; share and clear need a stored report
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onSaveReport, enabled = session.testStarted && !inProgress) {
                Text(stringResource(R.string.home_save_log))
            }
            OutlinedButton(onClick = onShareReport, enabled = actions.hasReport && !inProgress) {
                Text(stringResource(R.string.home_share_report))
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onClearReport, enabled = actions.hasReport && !inProgress) {
                Text(stringResource(R.string.home_clear_report))
            }
            OutlinedButton(onClick = onSelectOptions, enabled = !inProgress) {
                Text(stringResource(R.string.home_options))
            }
        }
        HorizontalDivider()
        DiagnosticScreensKt.ScanResults(session, Composer(currentComposer), 0)
    }
}

/** The start/stop button's icon: a square while running, a triangle pointing right otherwise. */
@Composable
fun StartStopIcon(running: Boolean) {
    val color = LocalContentColor.current
    val description = stringResource(if (running) R.string.home_stop else R.string.home_start)
    Canvas(Modifier.size(24.dp).semantics { contentDescription = description }) {
        if (running) {
            drawRect(color, topLeft = Offset(size.width * 0.2f, size.height * 0.2f), size = size * 0.6f)
        } else {
            val triangle = Path().apply {
                moveTo(size.width * 0.25f, size.height * 0.15f)
                lineTo(size.width * 0.85f, size.height * 0.5f)
                lineTo(size.width * 0.25f, size.height * 0.85f)
                close()
            }
            drawPath(triangle, color)
        }
    }
}

/**
 * Runs when the running state reaches the start/stop button: a half turn, the new state (colour
 * and icon), then the second half. The state seeded at the first composition needs no turn.
 */
suspend fun turnSection(running: Boolean, rotation: FloatAnimatable, state: MutableState<Boolean>) {
    if (state.value == running) return
    rotation.animatable.animateTo(180f, tween(150))
    state.value = running
    rotation.animatable.animateTo(360f, tween(150))
    rotation.animatable.snapTo(0f)
}
