package unnamed;

// Stands for androidx.compose.ui.unit.LayoutDirection.
public enum LayoutDirection {
    Ltr
}
