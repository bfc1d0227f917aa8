package unnamed;

import androidx.compose.ui.text.AnnotatedString;

// Stands for androidx.compose.ui.text.input.TextFieldValue: a its text, b its selection (a packed
// TextRange), a(...) its copy.
public final class TextFieldValue {
    public final AnnotatedString a;
    public final long b;

    public TextFieldValue(AnnotatedString a, long b) {
        this.a = a;
        this.b = b;
    }

    /**
     * copy with defaults: the mask marks what keeps the old value (4 = the composition, which is
     * not held here), so text and selection are the ones given.
     */
    public static TextFieldValue a(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        return new TextFieldValue(text, selection);
    }
}
