package unnamed

/** Which way a console line went: a command the user sent, or what the adapter answered. */
enum class Direction {
    SENT, RECEIVED
}
