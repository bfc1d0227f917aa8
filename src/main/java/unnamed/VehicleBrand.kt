package unnamed

/** A vehicle brand and its preset ECU configurations. */
data class VehicleBrand(
    val name: String,
    val entries: List<HostEntry>
)
