package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Terminal's console: the lines sent and received, and the commands still waiting for a reply. */
class CommandConsole(val transport: ConsoleTransport) {

    companion object {

        // Any run of carriage returns and line feeds: the adapter ends its lines with "\r", often
        // twice, and each run becomes one line break.
        val LINE_BREAKS = Regex("[\r\n]+")

        val TIME_FORMAT = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    }

    private val linesState = MutableStateFlow<List<ConsoleLine>>(emptyList())
    val lines = linesState.asStateFlow()

    // When each command still waiting for its reply was sent, oldest first
    val pendingSendTimes = ArrayDeque<Long>()

    val awaitingResponse = MutableStateFlow(false)

    // One event per reply logged
    val responses = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    fun append(line: ConsoleLine) {
        linesState.update { it + line }
    }

    /** Logs a command as it is written to the adapter; its reply is logged by runLoggingTimer. */
    fun sent(command: String) {
        val now = System.currentTimeMillis()
        pendingSendTimes.addLast(now)
        append(ConsoleLine(command, Direction.SENT, now, now, 0L))
        awaitingResponse.value = true
    }

    /** The console as text, one entry a line: "12:00:01.250 > ATI", "12:00:01.300 < ELM327 v1.5 (50 ms)". */
    fun text(): String = lines.value.joinToString("") { line ->
        val time = TIME_FORMAT.format(Date(line.time))
        if (line.direction == Direction.SENT) "$time > ${line.text}\n"
        else "$time < ${line.text.replace("\n", "\n  ")} (${line.elapsedMs} ms)\n"
    }
}
