package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A stress-test reply that differs from the first run's reply to the same command. */
@Serializable
@SerialName("com.valroza.adapterworkbench.data.model.StressTestError")
data class StressTestError(
    // The command that was sent
    @JvmField val send: String,
    @JvmField val firstResponse: String,
    @JvmField val currentResponse: String
)
