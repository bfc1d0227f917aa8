package unnamed

/**
 * What the scan card's actions can do: the selected adapter's name (null when none is chosen,
 * so the card asks for one) and whether a stored report exists to share or clear.
 */
data class ScanActions(
    val deviceName: String?,
    val hasReport: Boolean
)
