package unnamed;

// Stands for androidx.compose.ui.layout.LayoutCoordinates; only its type is used here.
public interface sh1 {
}
