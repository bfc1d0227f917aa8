package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valroza.adapterworkbench.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TerminalViewModel(application: Application) : AndroidViewModel(application) {

    companion object {

        val FILE_DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
    }

    private val connectionManager = UsbConnectionManager.getInstance(application)

    val console = CommandConsole(ConsoleTransport(connectionManager))

    private val session = ConnectionSession(connectionManager, console)

    private val monitor = ConnectionMonitor(connectionManager, session)

    // The last command sent on its own
    @JvmField
    var lastCommand = ""

    // Whether the terminal is on; while it is, job runs the session
    @JvmField
    val activeState = MutableStateFlow(true)

    @JvmField
    var job: Job? = null

    private var sessionJob: Job? = null

    private val saveState = MutableStateFlow<String?>(null)
    val saveMessage = saveState.asStateFlow()

    init {
        // Turning the terminal on starts the session again; turning it off cancels job (ActionDispatcher).
        viewModelScope.launch {
            activeState.collect { active ->
                if (active == true && sessionJob?.isActive != true) {
                    val launched = viewModelScope.launch(block = monitor.runSessionScope())
                    sessionJob = launched
                    job = launched
                }
            }
        }
    }

    /** Queues a command for the adapter; while the terminal is off nothing takes it. */
    fun send(command: String) {
        session.commands?.trySend(command)
    }

    fun sendAll(commands: List<String>) {
        commands.forEach { send(it) }
    }

    /** Writes the console to Documents/ELMScan/Workbench/terminal_<date>.txt. */
    fun save() {
        val context = getApplication<Application>()
        val fileName = "terminal_" + FILE_DATE_FORMAT.format(Date()) + ".txt"
        saveState.value = when (val result = FileHelper.writeTextDocument(context, fileName, console.text())) {
            is WriteSuccess -> context.getString(R.string.terminal_saved, result.value)
            is WriteFailure -> context.getString(R.string.terminal_save_failed, result.error)
        }
    }
}
