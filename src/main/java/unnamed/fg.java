package unnamed;

// Stands for androidx.compose.ui.text.AnnotatedString; only its type is used here.
public final class fg {
}
