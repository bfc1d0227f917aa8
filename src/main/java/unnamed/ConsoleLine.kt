package unnamed

/**
 * One line of the Terminal's console. time is when it was logged; a reply also carries when its
 * command was sent and the milliseconds between the two (a sent line has sentAt = time and 0 ms).
 */
data class ConsoleLine(
    val text: String,
    val direction: Direction,
    val time: Long,
    val sentAt: Long,
    val elapsedMs: Long
)
