package unnamed

// The link state ConnectionLoop compares with is the connection manager's.
typealias ConnectionStatus = UsbConnectionManager.ConnectionState
