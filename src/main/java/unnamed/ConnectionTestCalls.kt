package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

// The names the ECUs view model gives the connection manager's members, and its reply helpers.

// True while a run holds the link (retain() without its release())
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.busy: StateFlow<Boolean>
    get() = activeFlowState as StateFlow<Boolean>

// One item per adapter reply, up to its '>' prompt
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.responseFlow: Flow<String>
    get() = requestQueue as Flow<String>

/**
 * How long an init line may take to be answered: a reset or a protocol search takes seconds, a
 * setting is answered at once.
 */
fun String.responseTimeoutMs(): Long {
    val command = trim().uppercase(Locale.ROOT).replace(" ", "")
    return when {
        command == "ATZ" || command == "ATWS" || command == "ATD" || command.startsWith("ATSPA") -> 5000L
        command.startsWith("AT") || command.startsWith("ST") -> 2000L
        // Anything else is a request to the ECU, which may first have to be woken up
        else -> 5000L
    }
}

/**
 * The reply as shown under its line: the echo of the command and the '>' prompt dropped, one
 * line per reply line, blank lines left out.
 */
fun formatResponse(response: String, command: String): String {
    val lines = response.replace("\r", "\n").replace(">", "").split("\n").map { it.trim() }.filter { it.isNotEmpty() }
    val withoutEcho = if (lines.firstOrNull().equals(command.trim(), ignoreCase = true)) lines.drop(1) else lines
    return withoutEcho.joinToString("\n")
}
