/*
 * Builds the Terminal screen from a TerminalViewModel: an on/off switch bound to activeState, a
 * console of console.lines, a field for the next command, and Send and Save buttons. The switch
 * and Send act through ActionDispatcher objects built over the view model with the names setActive
 * and submit. These are remembered per view model, so recomposition does not rebuild them. Save
 * goes through StorageSaveAction, which gets three things: whether the write permission must be
 * asked for first, the launcher that asks, and the direct save.
 */
@file:JvmName("TypographyTokens")

package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.valroza.adapterworkbench.R

/**
 * The Terminal: the commands typed (several lines at once) are sent, the switch turns it on and off,
 * and the console shows each command sent and each reply with its time.
 */
@Composable
fun TerminalScreen(viewModel: TerminalViewModel, modifier: Modifier = Modifier) {
    // Read during composition and used only for the permission check below.
    val context = LocalContext.current
    // The input split into lines, trimmed, blank ones dropped, then sent
    val submit = remember(viewModel) {
        ActionDispatcher(1, viewModel, TerminalViewModel::class.java, "submit", "submit(Ljava/lang/String;)V", 0, 14)
    }
    // On and off; off cancels the running session
    val setActive = remember(viewModel) {
        ActionDispatcher(1, viewModel, TerminalViewModel::class.java, "setActive", "setActive(Z)V", 0, 15)
    }
    // Each collectAsState recomposes the screen when its flow emits a new value.
    val lines by viewModel.console.lines.collectAsState()
    val active by viewModel.activeState.collectAsState()
    val saveMessage by viewModel.saveMessage.collectAsState()
    // rememberSaveable keeps the typed text across configuration changes such as rotation.
    var input by rememberSaveable { mutableStateOf("") }

    // Saves once the permission is granted; refused, nothing is written.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.save()
    }
    // Before Android 10 the file goes to shared storage, which needs the write permission.
    val needsPermission = Build.VERSION.SDK_INT < 29 &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED
    // Rebuilt on each composition, so needsPermission reflects the grant as it stands then.
    val requestSave = StorageSaveAction(needsPermission, PermissionLauncher(launcher), Action0 { viewModel.save() })

    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label the spare width, which pushes the switch to the end of
            // the row.
            Text(stringResource(R.string.terminal_active), Modifier.weight(1f))
            // The switch shows activeState and not a state of its own, so it moves only once the
            // view model's state changes.
            Switch(checked = active, onCheckedChange = { setActive(it) })
        }
        // weight(1f) gives the console the height the other rows leave, so it scrolls instead of
        // pushing the field and buttons off screen.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(lines) { line ->
                if (line.direction == Direction.SENT) {
                    // A sent "ATZ" shows as "> ATZ" in the primary color.
                    Text("> " + line.text, color = MaterialTheme.colorScheme.primary)
                } else {
                    // Any line not marked SENT is shown as a reply, with its text and elapsedMs as
                    // the two format arguments of terminal_reply.
                    Text(stringResource(R.string.terminal_reply, line.text, line.elapsedMs))
                }
            }
        }
        OutlinedTextField(
            value = input,
            onValueChange = { input = it },
            label = { Text(stringResource(R.string.terminal_command)) },
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The field is cleared right after its text is handed to submit.
            Button(onClick = {
                submit(input)
                input = ""
            }) {
                Text(stringResource(R.string.terminal_send))
            }
            OutlinedButton(onClick = { requestSave.invoke() }) {
                Text(stringResource(R.string.terminal_save))
            }
        }
        // Shown only while saveMessage is not null.
        saveMessage?.let { Text(it) }
    }
}
