package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Stands for foundation's TextFieldPreparedSelection: f the selection packed as a long, g the text it
 * starts from, b its getNextWordOffset.
 */
public class TextFieldPreparedSelection {
    public long f;
    public AnnotatedString g;

    public TextFieldPreparedSelection(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResultProxy layoutResult, TextPreparedSelectionState state) {
        this.f = value.b;
        this.g = value.a;
    }

    public Integer b() {
        // The word boundaries live in the library's private text layout: none is known here.
        return null;
    }
}
