/*
 * Shows the saved ECU configurations and lets the user add one from presets, edit its settings,
 * delete it and run its init sequence over the connected adapter. EcusScreen collects the view
 * model's entry list, test state, selected host and edit message. The list rows are built by
 * ScopedFunction from those states and two callbacks: EditAction for editing and an ItemSink for
 * running. A pick in PresetDialog hands a preset, or null for blank, to emitMessage. EcuEditor is
 * shown while a message is held and sends every change back through the view model's rename and
 * updateSettings, ending with saveEdited or closeEditor.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valroza.adapterworkbench.R

/** The ECUs list's edit action: what a row's "edit" button calls with its entry. */
class EditAction(val open: (Message) -> Unit) : Callback

/** The ECUs screen: the saved ECU configurations, adding one from the presets, editing, init runs. */
@Composable
fun EcusScreen(viewModel: ConnectionTestViewModel, onBack: () -> Unit) {
    // entries, testState and selectedHost stay State objects rather than delegates, so they can be
    // wrapped in StateHolder and handed to the row builder below.
    val entries = viewModel.entriesFlow.collectAsState()
    val testState = viewModel.testStateFlow.collectAsState()
    val selectedHost = viewModel.selectedHostFlow.collectAsState()
    // A delegated read: each new message recomposes this screen, and null leaves the editor out at
    // the bottom.
    val message by viewModel.messageFlow.collectAsState()
    // Whether the preset picker is open; it is remembered across recompositions and handed to the
    // add action so that action can open the picker.
    val dialogVisible = remember { mutableStateOf(false) }
    // The generator's reason when an entry's settings can't be run
    val runError = remember { mutableStateOf<String?>(null) }
    // Resolved during composition, because stringResource can only be called from a composable and
    // the run callback below is not one.
    val notConnected = stringResource(R.string.ecus_not_connected)

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.ecus_back)) }
                Text(stringResource(R.string.ecus_title), style = MaterialTheme.typography.titleLarge)
            }
            // runError holds whatever the last Run click produced, so a null result from runEntry
            // removes this line again.
            runError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            // An empty list only adds this hint; the LazyColumn below is still composed, with just
            // its spacer.
            if (entries.value.isEmpty()) {
                Text(stringResource(R.string.ecus_empty), modifier = Modifier.padding(16.dp))
            }
            // Rebuilt on every recomposition; a row casts its callback back to EditAction to reach
            // open.
            val edit = EditAction { viewModel.editEntry(it) }
            val run = object : ItemSink {
                override fun run(entry: Message) {
                    // The connection is read once at click time from the flow's current value
                    // rather than collected, so this check triggers no recomposition.
                    val connected = viewModel.connectionFlow.value == UsbConnectionManager.ConnectionState.CONNECTED
                    // When not connected, runEntry is not called and the localized message is
                    // shown; when connected, runEntry's result replaces any earlier error.
                    runError.value = if (connected) viewModel.runEntry(entry) else notConnected
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // The rows, keyed by entry id, and the trailing spacer
                ScopedFunction(StateHolder(entries), viewModel, edit, StateHolder(testState), StateHolder(selectedHost), run, 2)
                    .invoke(LazyListBuilder(this))
            }
        }
        // Placed after the Column inside the Box, so it is drawn over the list at the bottom end
        // corner.
        FloatingActionButton(
            // "Add new": with no presets a blank entry goes to the editor, else the picker opens
            onClick = { PermissionRequestFunction(viewModel, { Unit }, dialogVisible).invoke() },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
        ) { Text(stringResource(R.string.ecus_add), modifier = Modifier.padding(horizontal = 16.dp)) }
    }

    // Picking or dismissing closes the picker first; a pick then hands its choice to emitMessage.
    if (dialogVisible.value) {
        PresetDialog(
            onPick = { entry -> dialogVisible.value = false; viewModel.emitMessage(entry) },
            onDismiss = { dialogVisible.value = false }
        )
    }
    // The editor follows the message: once the view model holds no message, the editor leaves
    // composition and its dialog disappears.
    message?.let { EcuEditor(viewModel, it.edited) }
}

/**
 * Lists a blank choice, then each catalog brand with its entries; any pick calls onPick, and the
 * single button calls onDismiss.
 */
@Composable
private fun PresetDialog(onPick: (HostEntry?) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ecus_cancel)) } },
        title = { Text(stringResource(R.string.ecus_presets)) },
        text = {
            Column(Modifier.heightIn(max = 480.dp).verticalScroll(rememberScrollState())) {
                // The blank choice passes null, which the caller forwards unchanged to
                // emitMessage.
                Text(stringResource(R.string.ecus_blank), modifier = Modifier.fillMaxWidth().clickable { onPick(null) }.padding(8.dp))
                // PROFILES is treated as a list of VehicleBrand; the cast checks nothing itself,
                // and each element's type is checked only as the loop reads it.
                @Suppress("UNCHECKED_CAST")
                for (brand in EcuProfileCatalog.PROFILES as List<VehicleBrand>) {
                    // Brand names are plain headings; only the entries under them are clickable.
                    Text(brand.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
                    for (entry in brand.entries) {
                        Text(entry.name, modifier = Modifier.fillMaxWidth().clickable { onPick(entry) }.padding(8.dp))
                    }
                }
            }
        }
    )
}

/** One saved entry: its name and protocol, edit and run, and the lines of its last run. */
@Composable
fun EcuRow(entry: Message, viewModel: ConnectionTestViewModel, callback: Callback, testState: StateHolder, selectedHost: StateHolder, sink: ItemSink) {
    // Every row reads the same test state through StateHolder, so each change to it recomposes the
    // rows that read it.
    val state = testState.getValue() as ConnectionTestViewModel.TestState
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(entry.name, style = MaterialTheme.typography.titleMedium)
            Text(protocolName(entry.settings.protocol) + " " + entry.settings.canId, style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { (callback as EditAction).open(entry) }) { Text(stringResource(R.string.ecus_edit)) }
                // Delete calls the view model at once, with no confirmation step.
                TextButton(onClick = { viewModel.deleteEntry(entry) }) { Text(stringResource(R.string.ecus_delete)) }
                // Stop replaces Run only on the row whose id the running test names; the other
                // rows keep their Run button.
                if (state.running && state.selectedHostName == entry.id) {
                    TextButton(onClick = { viewModel.cancelTest() }) { Text(stringResource(R.string.ecus_stop)) }
                } else {
                    TextButton(onClick = { sink.run(entry) }) { Text(stringResource(R.string.ecus_run)) }
                }
            }
            // The last run's lines stay visible after the run ends, as long as selectedHostName
            // still names this entry.
            if (state.selectedHostName == entry.id) {
                // Each init line with its status and the adapter's reply
                for ((i, line) in state.hosts.withIndex()) {
                    // statuses and texts are read with getOrNull, so an init line without a status
                    // or reply prints blanks instead of throwing.
                    val status = state.statuses.getOrNull(i)
                    val color = if (status == TestStatus.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
                    // Newlines in a reply become spaces so each init line stays on one text line;
                    // for example, a reply "OK\n>" shows as "OK >".
                    Text("$line  ${status ?: ""}  ${state.texts.getOrNull(i)?.replace('\n', ' ') ?: ""}", color = color, style = MaterialTheme.typography.bodySmall)
                }
                // The passed label depends on selectedHost, a state separate from the test state's
                // selectedHostName.
                if (selectedHost.getValue() == entry.id) {
                    Text(stringResource(R.string.ecus_passed), color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/**
 * Matches the preset constants by equality; plain CAN and any other ProtocolConfig fall through to
 * the CAN label.
 */
@Composable
private fun protocolName(protocol: ProtocolConfig): String = stringResource(
    when (protocol) {
        EcuProtocol.CAN_EXTENDED -> R.string.ecus_p_can_extended
        EcuProtocol.KWP_FAST -> R.string.ecus_p_kwp_fast
        EcuProtocol.KWP_5BAUD -> R.string.ecus_p_kwp_5baud
        EcuProtocol.ISO9141 -> R.string.ecus_p_iso9141
        else -> R.string.ecus_p_can
    }
)

/** The editor of the entry under edit: its name and every setting the editor callbacks set. */
@Composable
private fun EcuEditor(viewModel: ConnectionTestViewModel, edited: Message) {
    // Fields show these values rather than local state, so a change appears only after it reaches
    // the view model and a new edited entry comes back here.
    val settings = edited.settings
    // Applies a settings transform to the entry under edit
    val update = settingsUpdater(viewModel)
    // Chooses between the CAN fields and the baud and wakeup fields below, and also picks the
    // label of the address field.
    val isCan = settings.protocol.family == ProtocolFamily.CAN
    // The labels of the address and wakeup fields, which depend on the protocol
    val labels = ScopedFunction(
        stringResource(if (isCan) R.string.ecus_can_id else R.string.ecus_ecu_address),
        stringResource(R.string.ecus_tester_address),
        stringResource(R.string.ecus_can_receive),
        stringResource(R.string.ecus_can_extended),
        stringResource(R.string.ecus_wakeup_time),
        stringResource(R.string.ecus_wakeup_message),
        1
    )
    // Looks up a label by key in the ScopedFunction built above and casts the result to String.
    fun label(key: String) = labels.invoke(key) as String

    // A single-line field whose edits go to update under the tag that names the setting; with
    // filter, each edit first goes through a DispatchCallback tagged 22 that wraps that callback.
    @Composable
    fun text(value: String, name: String, tag: Int, filter: Boolean = false) {
        // Rebuilt on each recomposition; the tag is narrowed to a byte, so values above 127 would
        // wrap to negative ones.
        val callback = DispatchCallback(update, tag.toByte())
        OutlinedTextField(
            value = value,
            onValueChange = { (if (filter) DispatchCallback(callback, 22) else callback).accept(it) },
            label = { Text(name) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    fun toggle(value: Boolean, name: String, tag: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is dispatched under the tag as a Boolean.
            Switch(checked = value, onCheckedChange = { DispatchCallback(update, tag.toByte()).accept(it) })
            Text(name, modifier = Modifier.padding(start = 8.dp))
        }
    }

    // Tapping outside the dialog and pressing cancel both call closeEditor; only the save button
    // calls saveEdited.
    AlertDialog(
        onDismissRequest = { viewModel.closeEditor() },
        confirmButton = { TextButton(onClick = { viewModel.saveEdited() }) { Text(stringResource(R.string.ecus_save)) } },
        dismissButton = { TextButton(onClick = { viewModel.closeEditor() }) { Text(stringResource(R.string.ecus_cancel)) } },
        title = { Text(stringResource(R.string.ecus_editor)) },
        text = {
            Column(Modifier.heightIn(max = 520.dp).verticalScroll(rememberScrollState())) {
                // The name is not a setting, so it goes through nameUpdater and rename rather than
                // through update.
                OutlinedTextField(
                    value = edited.name,
                    onValueChange = { nameUpdater(viewModel).invoke(it) },
                    label = { Text(stringResource(R.string.ecus_name)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Text(stringResource(R.string.ecus_protocol))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Chips for the five presets in a fixed order; the selected chip is found by
                    // equality with the entry's protocol, and a click dispatches that preset under
                    // tag 1.
                    for (protocol in listOf(EcuProtocol.CAN, EcuProtocol.CAN_EXTENDED, EcuProtocol.KWP_FAST, EcuProtocol.KWP_5BAUD, EcuProtocol.ISO9141)) {
                        FilterChip(selected = settings.protocol == protocol, onClick = { DispatchCallback(update, 1).accept(protocol) }, label = { Text(protocolName(protocol)) })
                    }
                }
                Text(stringResource(R.string.ecus_adapter))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // One chip per AdapterType constant in declaration order; a click dispatches
                    // that type under tag 5.
                    for (type in AdapterType.entries) {
                        FilterChip(selected = settings.adapterType == type, onClick = { DispatchCallback(update, 5).accept(type) }, label = { Text(type.name) })
                    }
                }
                // Shown for every protocol, under the label looked up as blockAddress.
                text(settings.canId, label("blockAddress"), 10)
                if (isCan) {
                    Text(stringResource(R.string.ecus_id_length))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The id length, 11 or 29, is stored in longPeriod and is set through
                        // IntAction with 0 rather than a tagged DispatchCallback.
                        for (bits in listOf(11, 29)) {
                            FilterChip(selected = settings.longPeriod == bits, onClick = { update.accept(IntAction(bits, 0)) }, label = { Text("$bits") })
                        }
                    }
                    Text(stringResource(R.string.ecus_bit_rate))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The bit rate, 500 or 250, is stored in shortPeriod and dispatched under
                        // tag 7.
                        for (rate in listOf(500, 250)) {
                            FilterChip(selected = settings.shortPeriod == rate, onClick = { DispatchCallback(update, 7).accept(rate) }, label = { Text("$rate") })
                        }
                    }
                    text(settings.canReceiveFilter, label("canReceiveAddress"), 21)
                    toggle(settings.canReceiveMaskEnabled, stringResource(R.string.ecus_mask_enabled), 11)
                    text(settings.canReceiveMask, stringResource(R.string.ecus_can_mask), 16)
                    toggle(settings.useCaf, stringResource(R.string.ecus_caf), 20)
                    // Among the presets, only CAN_EXTENDED is built with the extended flag, so
                    // only it shows these two fields.
                    if (settings.protocol.isExtended) {
                        text(settings.canEfid, label("canExtendedAddress"), 9)
                        toggle(settings.use6B, stringResource(R.string.ecus_6b), 18)
                    }
                } else {
                    // Non-CAN protocols show baud and wakeup fields instead, and only KWP_FAST
                    // adds the wakeup time field.
                    text(settings.baudRate, stringResource(R.string.ecus_baud), 14)
                    if (settings.protocol == EcuProtocol.KWP_FAST) text(settings.rtrId, label("TWup"), 8)
                    text(settings.rtrData, label("wakeUp"), 19)
                    text(settings.rtrRw, stringResource(R.string.ecus_wakeup_interval), 12)
                }
                text(settings.adaptiveTimeout, stringResource(R.string.ecus_timeout), 6)
                toggle(settings.useSpaces, stringResource(R.string.ecus_spaces), 4)
                // autoProtocol is compared with true, so a null value shows the switch off.
                toggle(settings.autoProtocol == true, stringResource(R.string.ecus_auto_protocol), 2)
                // The STN switches and both voltage fields appear only for the OBDLINK adapter
                // type, and both voltage fields take the extra filter step.
                if (settings.adapterType == AdapterType.OBDLINK) {
                    toggle(settings.useStn, stringResource(R.string.ecus_stn), 3)
                    toggle(settings.lowPowerStn, stringResource(R.string.ecus_low_power), 15)
                    text(settings.voltageOn, stringResource(R.string.ecus_voltage_on), 17, filter = true)
                    text(settings.voltageOff, stringResource(R.string.ecus_voltage_off), 13, filter = true)
                }
            }
        }
    )
}

// Renames the entry under edit; with none under edit nothing changes.
internal fun nameUpdater(viewModel: ConnectionTestViewModel): (Any?) -> Any? =
    ActionDispatcher(1, viewModel, ConnectionTestViewModel::class.java, "rename", "rename(Ljava/lang/String;)V", 0, 12)

// Applies a settings transform (the editor callbacks' TextAction, ToggleAction...) to the entry
// under edit.
internal fun settingsUpdater(viewModel: ConnectionTestViewModel): Action1 {
    // Builds the dispatcher on each call, naming updateSettings and its JVM signature; the Action1
    // returned forwards each transform to it.
    val update = ActionDispatcher(1, viewModel, ConnectionTestViewModel::class.java, "updateSettings", "updateSettings(Lkotlin/jvm/functions/Function1;)V", 0, 13)
    return Action1 { transform -> update.invoke(transform) }
}
