package unnamed;

// Stands for androidx.compose.ui.graphics.Shape.
public interface FieldShape extends androidx.compose.ui.graphics.Shape {
}
