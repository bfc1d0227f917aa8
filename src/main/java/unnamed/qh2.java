package unnamed;

// Stands for androidx.compose.ui.text.input.TextInputService; only its type is used here.
public final class qh2 {
}
