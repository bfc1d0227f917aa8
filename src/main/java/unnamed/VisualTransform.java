package unnamed;

// Stands for androidx.compose.ui.text.input.VisualTransformation.
public interface VisualTransform extends androidx.compose.ui.text.input.VisualTransformation {
}
