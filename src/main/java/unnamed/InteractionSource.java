package unnamed;

// Stands for androidx.compose.foundation.interaction.MutableInteractionSource.
public final class InteractionSource {
}
