package unnamed;

// Stands for androidx.compose.ui.text.AnnotatedString (its text).
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
