package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the Terminal's work while it is on: the replies, the link state and the connection loop. */
class ConnectionMonitor(val connectionManager: UsbConnectionManager, val session: ConnectionSession) {

    suspend fun CoroutineScope.runSession() {
        launch(block = observeConnectionState())
        launch { session.console.transport.collectReplies() }
        runConnectionLoop(session)
    }

    fun onConnectionStateChanged(state: Any?) {
        if (state == ConnectionStatus.CONNECTED) return
        val console = session.console
        // A link that is down answers nothing more, so the commands waiting for a reply are given up.
        console.pendingSendTimes.clear()
        console.awaitingResponse.value = false
    }
}
