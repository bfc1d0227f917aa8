package unnamed

/** A preset ECU configuration: its name and settings. */
data class HostEntry(
    val name: String,
    val settings: HostSettings
)
