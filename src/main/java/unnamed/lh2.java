package unnamed;

// Stands for androidx.compose.ui.text.input.TextFieldValue: a its text, b its selection (a packed
// TextRange), a(...) its copy.
public final class lh2 {
    public final fg a;
    public final long b;

    public lh2(fg a, long b) {
        this.a = a;
        this.b = b;
    }

    /**
     * copy with defaults: the mask marks what keeps the old value (4 = the composition, which is
     * not held here), so text and selection are the ones given.
     */
    public static lh2 a(lh2 value, fg text, long selection, int mask) {
        return new lh2(text, selection);
    }
}
