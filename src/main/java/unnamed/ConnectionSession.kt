package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicReference

/**
 * The Terminal's commands on their way to the adapter: sent into [commands], queued by [drain],
 * and written one at a time by [processNext], each followed by the logging of its reply.
 */
class ConnectionSession(val connection: UsbConnectionManager, val console: CommandConsole) {

    companion object {

        // How long a command waits for the adapter's prompt before what came back is logged anyway
        const val RESPONSE_TIMEOUT_MS = 5000L
    }

    // Set by the connection loop while it runs, null while the terminal is off
    @Volatile
    var commands: Channel<Any?>? = null

    // The command written and not answered yet; the loop clears it when the link drops
    val activeRequest = AtomicReference<String?>(null)

    // Guards the queue between the drain and the loop
    val mutex = Mutex()

    private val queue = ArrayDeque<String>()

    /** Moves each command sent into the channel to the queue, in the order they came. */
    suspend fun drain(channel: Channel<Any?>) {
        for (command in channel) {
            mutex.withLock { queue.addLast(command as String) }
        }
    }

    /** Writes the next queued command and logs its reply; false when nothing was queued. */
    suspend fun processNext(): Boolean {
        val command = queue.removeFirstOrNull() ?: return false
        val transport = console.transport
        // What came before the command (the prompt after connecting, a reply too late for the
        // last command) is not part of its reply.
        transport.takeReceived()
        val repliesBefore = transport.replies.value
        activeRequest.set(command)
        console.sent(command)
        connection.send(command)
        // Waits for the reply's prompt, at most RESPONSE_TIMEOUT_MS; then the reply is logged as it is.
        withTimeoutOrNull(RESPONSE_TIMEOUT_MS) { transport.replies.first { it > repliesBefore } }
        runLoggingTimer(console, 0L)
        activeRequest.compareAndSet(command, null)
        return true
    }
}
