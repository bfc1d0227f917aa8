package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.OffsetMapping;

// Stands for androidx.compose.foundation.text.CoreTextFieldKt's startInputSession (W) and
// endInputSession (w), which are private there.
public final class CoreTextFieldInput {
    public static void W(TextInputService textInputService, LegacyTextFieldState state, TextFieldValue value, ImeOptions imeOptions, OffsetMapping offsetMapping) {
        // The library keeps the input session to itself, so there is nothing to hand on to.
        throw new UnsupportedOperationException("input sessions are private to the text field");
    }

    public static void w(LegacyTextFieldState state) {
        throw new UnsupportedOperationException("input sessions are private to the text field");
    }
}
