package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// The names the workbench view model gives the connection manager's members.

// The connected device's name, null while there is none
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.device: StateFlow<String?>
    get() = deviceFlowState as StateFlow<String?>

@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.bytesSent: StateFlow<Long>
    get() = bytesSentFlowState as StateFlow<Long>

@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.bytesReceived: StateFlow<Long>
    get() = bytesReceivedFlowState as StateFlow<Long>

val UsbConnectionManager.isConnected: Flow<Boolean>
    get() = connectionStateFlow.map { it == UsbConnectionManager.ConnectionState.CONNECTED }

// Why the last connection failed, null while none did
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.error: StateFlow<String?>
    get() = failureFlowState as StateFlow<String?>

// While connecting: the attempt running, and the attempts allowed
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.attempt: StateFlow<Int>
    get() = errorFlowState as StateFlow<Int>

@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.maxAttempts: StateFlow<Int>
    get() = retryFlowState as StateFlow<Int>

// One item per adapter reply, up to its '>' prompt
@Suppress("UNCHECKED_CAST")
val UsbConnectionManager.responses: Flow<String>
    get() = requestQueue as Flow<String>

// A saved adapter is opened by its interface and address; the orders of the two enums match.
fun UsbConnectionManager.connect(info: ConnectionInfo) =
    connect(DeviceEntry(TransportType.entries[info.interfaceType.ordinal], info.address))

fun UsbConnectionManager.lastResponse(): String = readResponse()

// The test claimed nothing it must keep, so ending it releases the link (never below zero).
fun UsbConnectionManager.endTest() = release()
