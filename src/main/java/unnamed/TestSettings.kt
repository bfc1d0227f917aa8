package unnamed

import kotlinx.serialization.Serializable

/** Options of the full adapter test. */
@Serializable
data class TestSettings(
    // Level 3 adapter info instead of 2
    val extendedInfo: Boolean = false,
    // ATCVFFFF is sent with the ATRV reading; without it the command is skipped
    val calibrateVoltage: Boolean = true,
    val stressTest: Boolean = false,
    // Write the log file when the test ends
    val saveLog: Boolean = false,
    // ATI round trips of the ping measurement
    val pingCount: Int = 50,
    // Two options no code in the tree reads
    val option6: Boolean = false,
    val option7: Boolean = false
)
