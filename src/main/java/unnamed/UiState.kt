package unnamed

import kotlinx.serialization.Serializable

/** What the workbench screen shows of the full adapter test; kept in each saved report. */
@Serializable
data class UiState(
    val testStarted: Boolean = false,
    val protocolState: ProtocolState = ProtocolState.IDLE,
    val pingTime: Int? = null,
    // Quality code of the ping from Validator: 0 excellent up to 4 very bad
    val pingDiscrimination: Int? = null,
    val adapterInfo: String = "",
    val analyzed: Boolean = false,
    // Identified version as Validator names it; empty when unknown
    val adapterName: String = "",
    val compatibility: Compatibility = Compatibility.UNKNOWN,
    // Answered / expected commands per ELM327 version
    val protocolRatios: Map<ValueCase, Ratio> = emptyMap(),
    // The same for commands of no listed version ("Other")
    val unknownRatio: Ratio = Ratio(),
    // Sent / all commands of the five groups ("Total")
    val sentRatio: Ratio = Ratio(),
    val stressTestPerformed: Boolean = false,
    val stressIteration: Int = 0,
    val stressErrors: List<StressError> = emptyList()
)
