package unnamed

import kotlinx.serialization.Serializable

/** A progress value: the fraction for a bar and its "current / total" text. */
@Serializable
data class Ratio(
    val fraction: Float = 0f,
    // The log parses this text back into its two numbers, so the default keeps the same form.
    val text: String = "0 / 0"
)
