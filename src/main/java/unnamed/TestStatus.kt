package unnamed

/** The state of one init line of an ECUs run. */
enum class TestStatus {
    // Not sent yet, or the run stopped before it
    PENDING,
    // Sent, the reply is awaited
    RUNNING,
    // Answered without an error
    OK,
    // Rejected, unanswered, or the link was lost
    ERROR
}
