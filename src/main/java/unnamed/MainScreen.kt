/*
 * Builds the app's root screen. MainScreen collects the settings into a theme, a language and two
 * composition locals, keeps the chosen AppScreen in saveable state and shows that screen under a
 * scrollable tab row. HomeScreen collects the view model's flows into one ConnectionState and
 * passes ScanPanel its callbacks: run, stop, save, share or delete the report, open options and
 * pick a device. One-shot view model events become a permission request or a toast. OptionsDialog
 * edits a draft of TestSettings, which goes to SettingsStore only on save.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel as ecusViewModel
import com.valroza.adapterworkbench.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The app's screens; the home (workbench) screen first. */
enum class AppScreen(val title: Int) {
    /**
     * ScreenTabs uses each entry's ordinal as its tab index, so declaration order is tab order,
     * and reordering entries moves the tabs with them.
     */
    HOME(R.string.screen_home),
    ADAPTERS(R.string.screen_adapters),
    ECUS(R.string.screen_ecus),
    TERMINAL(R.string.screen_terminal),
    PARAMETERS(R.string.screen_parameters),
    SETTINGS(R.string.screen_settings)
}

/** The root composable: the theme and language from the settings, the way to each screen, and the home screen. */
@Composable
fun MainScreen(viewModel: AdapterWorkbenchViewModel) {
    val settings by viewModel.settings.collectAsState()
    // SYSTEM follows isSystemInDarkTheme, read on each recomposition; LIGHT and DARK ignore the
    // device setting.
    val dark = when (settings.themeMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // The language mode is the locale of every text below
    ProvideLanguage(settings.languageMode) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            // The Java composables read the theme through these two locals
            CompositionLocalProvider(
                ThemeColorLocals.LOCAL_THEME_COLORS provides ThemeColors(MaterialTheme.colorScheme),
                TypeScaleLocals.LOCAL_TYPE_SCALE provides TypeScale(MaterialTheme.typography)
            ) {
                Surface(Modifier.fillMaxSize()) {
                    // rememberSaveable keeps the chosen screen across configuration changes such
                    // as rotation, since an enum is Serializable and so can be saved.
                    var screen by rememberSaveable { mutableStateOf(AppScreen.HOME) }
                    Column {
                        ScreenTabs(screen) { screen = it }
                        when (screen) {
                            AppScreen.HOME -> HomeScreen(viewModel, settings) { screen = AppScreen.ADAPTERS }
                            // Choosing an adapter connects to it, and the home screen shows the link
                            AppScreen.ADAPTERS -> {
                                // The remembered value lives only while the ADAPTERS branch is
                                // composed, so switching tabs and coming back builds a new
                                // ConnectionViewModel; it is also rebuilt if viewModel changes.
                                val adapters = remember(viewModel) { ConnectionViewModel(viewModel.getApplication()) }
                                AdaptersScreen(adapters, viewModel::openDevice) { screen = AppScreen.HOME }
                            }
                            // viewModel() is scoped to the nearest ViewModelStoreOwner, so
                            // reopening this tab returns the same instance while that owner lives;
                            // ECUS below works the same way.
                            AppScreen.TERMINAL -> TerminalScreen(androidx.lifecycle.viewmodel.compose.viewModel<TerminalViewModel>())
                            AppScreen.SETTINGS -> SettingsScreen(settings, viewModel::setThemeMode, viewModel::setLanguageMode)
                            AppScreen.PARAMETERS -> ParametersScreen()
                            AppScreen.ECUS -> EcusScreen(ecusViewModel()) { screen = AppScreen.HOME }
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenTabs(screen: AppScreen, onSelect: (AppScreen) -> Unit) {
    // The tab for ordinal 0 (HOME) is selected at first, because the saved screen starts at HOME.
    PrimaryScrollableTabRow(selectedTabIndex = screen.ordinal) {
        for (entry in AppScreen.entries) {
            Tab(selected = entry == screen, onClick = { onSelect(entry) }, text = { Text(stringResource(entry.title)) })
        }
    }
}

/**
 * The workbench: ScanPanel fed from the view model, its actions joined to the test, the log, the
 * stored report and the test options.
 */
@Composable
private fun HomeScreen(viewModel: AdapterWorkbenchViewModel, settings: DeviceSettings, onSelectDevice: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session by viewModel.uiState.collectAsState()
    val running by viewModel.runningState.collectAsState()
    val link by viewModel.connectionState.collectAsState()
    val connecting by viewModel.connectingState.collectAsState()
    val attempt by viewModel.attemptState.collectAsState()
    val maxAttempts by viewModel.maxAttemptsState.collectAsState()
    val reports by viewModel.reports.collectAsState()
    val testSettings by viewModel.testSettings.collectAsState()
    // With no adapter selected, device is null, so report is null too, and ScanPanel gets a null
    // name and no report.
    val device = settings.selectedDevice()
    val report = device?.let { reports[it.address] }

    // Bluetooth found off stays shown until the link comes up or a new connection is tried
    var bluetoothOff by remember { mutableStateOf(false) }
    // Each emission of bluetoothDisabled sets the flag; the collector never clears it, only the
    // line below does.
    LaunchedEffect(viewModel) { viewModel.bluetoothDisabled.collect { bluetoothOff = true } }
    // This runs during composition: the write causes one more recomposition, in which the flag is
    // already false, so it settles.
    if (bluetoothOff && (link.connected || link.connecting || connecting)) bluetoothOff = false
    // Built anew on each recomposition. An error is shown only while not connected, and CONNECTED
    // wins over CONNECTING; e.g. connected=true with connecting=true gives CONNECTED.
    val connection = ConnectionState(
        bluetoothOff,
        !link.connected && link.error != null,
        when {
            link.connected -> LinkState.CONNECTED
            link.connecting || connecting -> LinkState.CONNECTING
            else -> LinkState.DISCONNECTED
        },
        attempt,
        maxAttempts
    )

    // A grant retries the log save; a refusal ends there with no message.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) scope.launch { viewModel.saveLog() }
    }
    LaunchedEffect(viewModel) {
        // Collection runs as long as HomeScreen stays composed with the same viewModel; a
        // LogPermissionRequired event starts the request whose result returns to the launcher
        // above.
        viewModel.events.collect { event ->
            when (event) {
                is LogPermissionRequired -> permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                is LogSaved -> toast(context, context.getString(R.string.home_log_saved, event.path))
                is LogSaveFailed -> toast(context, context.getString(R.string.home_log_failed, event.error))
            }
        }
    }

    var showOptions by remember { mutableStateOf(false) }
    // The lambdas are positional, in this order: run, stop, save log, share report, delete report,
    // open options; onSelectDevice comes next.
    DiagnosticScreensKt.ScanPanel(
        ScanActions(device?.name, report != null),
        connection,
        session,
        running,
        {
            // The chosen adapter is connected first when it is not yet
            viewModel.mainJob = viewModel.viewModelScope.launch {
                // The run is launched in viewModelScope, so it outlives HomeScreen, and its Job
                // goes into mainJob so that stop can cancel it.
                if (!link.connected && device != null) {
                    viewModel.openDevice(device)
                    // Suspends until the first state that is connected or has an error; an error
                    // does not stop the run, which still goes on to runFullTest.
                    viewModel.connectionState.first { it.connected || it.error != null }
                }
                // Runs at once when already connected or when no device is chosen.
                viewModel.runFullTest()
            }
        },
        {
            // Stop clears the stress flag and cancels the job; the safe cast skips cancel when
            // mainJob holds no Job.
            viewModel.stressTestRunning = false
            (viewModel.mainJob as? kotlinx.coroutines.Job)?.cancel()
        },
        { scope.launch { viewModel.saveLog() } },
        { if (report != null) shareReport(context, report.logText) },
        { if (device != null) scope.launch { ReportStore(viewModel.getApplication()).removeReport(device.address) } },
        { showOptions = true },
        onSelectDevice,
        Modifier,
        Composer(currentComposer),
        0
    )
    // Save hides the dialog at once and writes the settings to the store in the background, so the
    // dialog never waits on the write.
    if (showOptions) {
        OptionsDialog(testSettings, onDismiss = { showOptions = false }) { changed ->
            showOptions = false
            scope.launch { SettingsStore(viewModel.getApplication()).setTestSettings(changed) }
        }
    }
}

/** The test options: extended info, voltage calibration, stress test, and saving the log at the end. */
@Composable
private fun OptionsDialog(settings: TestSettings, onDismiss: () -> Unit, onSave: (TestSettings) -> Unit) {
    // The draft resets whenever a different settings value comes in; dismiss or Cancel drops it,
    // because only onSave passes it on.
    var edited by remember(settings) { mutableStateOf(settings) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.home_options)) },
        text = {
            Column {
                // Each toggle replaces the draft with a copy that differs in one field, so the
                // four boxes change independently.
                OptionRow(R.string.option_extended_info, edited.extendedInfo) { edited = edited.copy(extendedInfo = it) }
                OptionRow(R.string.option_calibrate_voltage, edited.calibrateVoltage) { edited = edited.copy(calibrateVoltage = it) }
                OptionRow(R.string.option_stress_test, edited.stressTest) { edited = edited.copy(stressTest = it) }
                OptionRow(R.string.option_save_log, edited.saveLog) { edited = edited.copy(saveLog = it) }
            }
        },
        confirmButton = { TextButton(onClick = { onSave(edited) }) { Text(stringResource(R.string.dialog_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } }
    )
}

@Composable
private fun OptionRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox alone takes clicks; the label beside it is plain text.
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(stringResource(label))
    }
}

private fun shareReport(context: Context, text: String) {
    // ACTION_SEND with text/plain sends the report text, and the chooser asks for the target app
    // on each share.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, context.getString(R.string.home_share_report)))
}

private fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
