package unnamed;

// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: d is its deselect(position).
public abstract class TextFieldSelectionManager {
    public abstract void d(Object position);
}
