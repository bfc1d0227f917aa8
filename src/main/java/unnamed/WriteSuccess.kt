package unnamed

/** A document written; value is where it went (MediaStore relative path and name, or the file's path). */
data class WriteSuccess(val value: String) : WriteResult()
