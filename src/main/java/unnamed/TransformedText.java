/*
 * Pairs annotated text with its offset mapping, kept untyped as Object; both fields are fixed at
 * construction.
 */
package unnamed;

// Stands for androidx.compose.ui.text.input.TransformedText (text and offset mapping).
public final class TransformedText {
    public final AnnotatedText annotated;
    public final Object offsetMapping;

    public TransformedText(AnnotatedText annotated, Object offsetMapping) {
        this.annotated = annotated;
        this.offsetMapping = offsetMapping;
    }
}
