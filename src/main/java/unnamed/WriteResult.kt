package unnamed

/** The outcome of writing a text document: where it went, or why it could not be written. */
sealed class WriteResult
