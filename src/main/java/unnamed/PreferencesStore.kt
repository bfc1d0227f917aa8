package unnamed

/** The workbench view model's name for the connection manager. */
typealias PreferencesStore = UsbConnectionManager
