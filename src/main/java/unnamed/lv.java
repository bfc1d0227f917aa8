package unnamed;

// Stands for androidx.compose.foundation.text.CoreTextFieldKt's startInputSession (W) and
// endInputSession (w), which are private there.
public final class lv {
    public static void W(qh2 textInputService, r41 state, lh2 value, lt0 imeOptions, si1 offsetMapping) {
        // The library keeps the input session to itself, so there is nothing to hand on to.
        throw new UnsupportedOperationException("input sessions are private to the text field");
    }

    public static void w(r41 state) {
        throw new UnsupportedOperationException("input sessions are private to the text field");
    }
}
