package unnamed

/** Event: writing the log needs the storage permission, which the UI is to ask for. */
object LogPermissionRequired
