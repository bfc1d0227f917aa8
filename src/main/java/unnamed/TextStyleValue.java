package unnamed;

// Stands for androidx.compose.ui.text.TextStyle (a title or subtitle style).
public final class TextStyleValue {
}
