package unnamed;

// Stands for androidx.compose.ui.text.input.ImeOptions; only its type is used here.
public final class lt0 {
}
