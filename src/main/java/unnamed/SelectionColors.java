package unnamed;

// Stands for androidx.compose.foundation.text.selection.TextSelectionColors.
public final class SelectionColors {
}
