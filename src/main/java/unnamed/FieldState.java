package unnamed;

// Stands for androidx.compose.ui.text.input.TextFieldValue (a text field's text and selection).
public final class FieldState {
}
