package unnamed;

// Stands for androidx.compose.ui.text.input.OffsetMapping; only its type is used here.
public interface si1 {
}
