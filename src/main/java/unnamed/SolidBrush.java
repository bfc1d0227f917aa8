package unnamed;

// Stands for androidx.compose.ui.graphics.SolidColor (a one-colour brush).
public final class SolidBrush {
}
