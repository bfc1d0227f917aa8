package unnamed;

import androidx.compose.ui.Modifier;

// Stands for androidx.compose.ui.Modifier; it holds the real one and chains through it.
public class UiModifier {
    public final Modifier modifier;

    public UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public UiModifier then(Object other) {
        return new UiModifier(modifier.then(((UiModifier) other).modifier));
    }
}
