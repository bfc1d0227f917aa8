package unnamed;

// Stands for androidx.compose.ui.text.input.TextFieldValue; only its type is used here.
public final class lh2 {
}
