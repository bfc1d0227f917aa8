package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A stress-test reply that differs from the first run's reply to the same command. */
@Serializable(with = StressTestErrorSerializer::class)
data class StressTestError(
    // The command that was sent
    @JvmField val send: String,
    @JvmField val firstResponse: String,
    @JvmField val currentResponse: String
) {
    // What StressTestErrorSerializer read: bit i of seenMask is set when element i was there, and all three are required
    @OptIn(InternalSerializationApi::class)
    constructor(seenMask: Int, send: String?, firstResponse: String?, currentResponse: String?) : this(
        send.also { if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, StressTestErrorSerializer.INSTANCE.descriptor) }!!,
        firstResponse!!,
        currentResponse!!
    )
}
