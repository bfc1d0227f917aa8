package unnamed

/** A document that could not be written, with the reason. */
data class WriteFailure(val error: String) : WriteResult()
