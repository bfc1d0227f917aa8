package unnamed

/** Event: the log file could not be written. */
data class LogSaveFailed(val error: String)
