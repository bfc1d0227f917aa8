package unnamed;

import androidx.compose.ui.Modifier;

// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier).
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
