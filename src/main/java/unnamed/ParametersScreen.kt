package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valroza.adapterworkbench.R

/**
 * Programmable parameters: Read sends ATPPS through PairingViewModel, then each parameter the
 * adapter reported shows with its name, its value as PidRegistry shows it, whether it is on, and
 * its description.
 */
@Composable
fun ParametersScreen(model: PairingViewModel = viewModel()) {
    val link by model.deviceFlow.collectAsState()
    val rows by model.devicesFlow.collectAsState()
    val reading by model.pairingFlow.collectAsState()
    val busy by model.busyFlow.collectAsState()
    val resources = LocalContext.current.resources

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // A read needs the adapter to itself; with none connected it ends at once and the line
        // below says why
        Button(onClick = { model.startPairing() }, enabled = busy != true) {
            Text(stringResource(R.string.pp_read))
        }
        if (link != UsbConnectionManager.ConnectionState.CONNECTED) {
            Text(stringResource(R.string.pp_not_connected), color = MaterialTheme.colorScheme.error)
        }
        if (reading == true) Text(stringResource(R.string.pp_reading))
        for (row in rows as List<*>) {
            row as PairingViewModel.DeviceInfo
            // Codes the registry does not describe show their raw value alone
            val definition = PidRegistry.findByCode(row.code)
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            Column(Modifier.testTag("pp_" + row.code).semantics(mergeDescendants = true) {}) {
                Text(
                    stringResource(R.string.pp_title, row.code, definition?.let { stringResource(it.nameRes) } ?: ""),
                    style = MaterialTheme.typography.titleSmall
                )
                Text(definition?.formatValue(resources, row.value.toInt(16)) ?: row.value)
                Text(stringResource(if (row.on) R.string.pp_state_on else R.string.pp_state_off))
                if (definition != null) {
                    Text(stringResource(definition.descRes), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
