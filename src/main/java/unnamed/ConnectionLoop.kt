/*
 * Runs a polling loop that, while the connection is CONNECTED and its activeFlowState is not
 * already true, retains the connection and calls processNext under the session mutex. It waits 250
 * ms when disconnected or busy, and 50 ms when nothing was processed. Commands sent through
 * session.commands go to an unlimited channel drained by a child worker. On exit, the finally
 * block releases a held claim, clears session.commands and cancels both.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.runConnectionLoop(session: ConnectionSession) {
    val commands = Channel<Any?>(Channel.UNLIMITED)
    val worker = launch { session.drain(commands) }
    session.commands = commands
    // Whether this loop currently holds the connection's claim
    var held = false
    try {
        while (isActive) {
            val connection = session.connection
            if (connection.connectionStateFlow.value != ConnectionStatus.CONNECTED) {
                held = false
                session.activeRequest.set(null)
                delay(250L)
                continue
            }
            // If activeFlowState has dropped while held, the claim is treated as lost and must be
            // retaken through retain.
            if (held && connection.activeFlowState.value != true) {
                held = false
            }
            if (!held) {
                if (connection.activeFlowState.value == true) {
                    delay(250L)
                    continue
                }
                connection.retain()
                held = true
            }
            val processed = session.mutex.withLock { session.processNext() }
            if (!processed) {
                delay(50L)
            }
        }
    } finally {
        if (held) {
            session.connection.release()
        }
        session.commands = null
        worker.cancel()
        commands.cancel()
    }
}
