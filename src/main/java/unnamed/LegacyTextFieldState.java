package unnamed;

import androidx.compose.runtime.MutableState;

// Stands for androidx.compose.foundation.text.LegacyTextFieldState: b is getHasFocus, f the state
// behind it, d getLayoutResult.
public abstract class LegacyTextFieldState {
    // Holds whether the text field has focus.
    public MutableState f;

    public abstract boolean b();

    public abstract TextLayoutResultProxy d();
}
