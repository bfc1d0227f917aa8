package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs the monitor's session work in a child scope that completes when all of it is done.
internal fun ConnectionMonitor.runSessionScope(): suspend CoroutineScope.() -> Unit = {
    coroutineScope { runSession() }
}

// Follows the connection state for as long as the caller's scope lives.
internal fun ConnectionMonitor.observeConnectionState(): suspend CoroutineScope.() -> Unit = {
    connectionManager.connectionStateFlow.collect { state ->
        onConnectionStateChanged(state)
    }
}
