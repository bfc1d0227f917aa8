package unnamed

import kotlinx.serialization.Serializable

/** The stored result of a full test of one adapter: its state, the log text and when it was made. */
@Serializable
data class TestReport(
    val state: UiState,
    val logText: String,
    val timestamp: Long
)
