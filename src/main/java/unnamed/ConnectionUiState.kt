package unnamed

/** The connection as the workbench screen shows it: the manager's flows and the connecting flag. */
data class ConnectionUiState(
    // Name of the connected device, null while there is none
    val device: String? = null,
    val sent: Long = 0L,
    val received: Long = 0L,
    val connected: Boolean = false,
    // Why the last connection failed, null while none did
    val error: String? = null,
    // Set from openDevice until the device or an error is reported
    val connecting: Boolean = false
)
