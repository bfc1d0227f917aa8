package unnamed

/**
 * One command of a group, as read from Validator ("command;protocol;timeout;stress"), with what
 * the run recorded for it. The log formatter reads the same record.
 */
class CommandItem(
    // Rewritten for ATCVFFFF once the ATRV reading is known
    var command: String,
    // Version code of the ELM327 that introduced the command
    val protocol: Int,
    // Reply timeout in ms; 0 or less means the default
    val timeout: Int,
    // Sent again in the stress test
    val stressTest: Boolean
) {
    // Raw reply, or the adapter's last response on timeout
    var response: String = ""

    // 0 marks a command that was never sent
    var sentAt: Long = 0L

    var receivedAt: Long = 0L

    // 0 means a reply arrived and 2 a timeout
    var status: Int = 0

    // Set when ATCVFFFF is left out for want of a voltage reading
    var skipped: Boolean = false
}
