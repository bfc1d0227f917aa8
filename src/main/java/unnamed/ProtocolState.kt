package unnamed

/** Phase of the full adapter test. */
enum class ProtocolState {
    IDLE,
    MEASURING_PING,
    SENDING_STANDARD_COMMANDS,
    SENDING_PROTOCOL_COMMANDS,
    RUNNING_STRESS_TEST
}
