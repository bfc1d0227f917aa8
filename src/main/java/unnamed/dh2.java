package unnamed;

// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: d is its deselect(position).
public abstract class dh2 {
    public abstract void d(Object position);
}
