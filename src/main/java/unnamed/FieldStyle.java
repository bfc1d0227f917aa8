package unnamed;

// Stands for androidx.compose.ui.text.input.VisualTransformation (a text field's display transform).
public final class FieldStyle {
}
