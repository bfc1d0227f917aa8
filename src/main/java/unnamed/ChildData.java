package unnamed;

// Stands for androidx.compose.ui.layout.Measurable: only its type is used here.
public interface ChildData {
}
