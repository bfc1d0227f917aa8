package unnamed

/** Event: the log file was written to [path]. */
data class LogSaved(val path: String)
