package unnamed;

// Stands for androidx.compose.foundation.interaction.InteractionSource.
public interface InteractionState extends androidx.compose.foundation.interaction.InteractionSource {
}
