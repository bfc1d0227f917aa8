package unnamed;

// Stands for androidx.compose.foundation.text.TextLayoutResultProxy; only its type is used here.
public final class TextLayoutResultProxy {
}
