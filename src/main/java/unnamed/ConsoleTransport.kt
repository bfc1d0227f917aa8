package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The console's side of the link: what the adapter sent back since the console last took it. */
class ConsoleTransport(private val connectionManager: UsbConnectionManager) {

    private val received = StringBuilder()

    // How many whole replies (each ending in the '>' prompt) came in so far
    val replies = MutableStateFlow(0)

    /** Keeps every reply the manager hands on; runs for as long as the terminal is on. */
    suspend fun collectReplies() {
        connectionManager.requestQueue.collect { reply ->
            synchronized(received) { received.append(reply) }
            replies.update { it + 1 }
        }
    }

    /** Everything received since the last call, a reply still missing its prompt included. */
    fun takeReceived(): CharSequence = synchronized(received) {
        received.append(connectionManager.readResponse())
        val text = received.toString()
        received.setLength(0)
        text
    }
}
