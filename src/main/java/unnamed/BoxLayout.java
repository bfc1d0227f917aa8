package unnamed;

import androidx.compose.foundation.layout.BoxKt;

// Stands for androidx.compose.foundation.layout.BoxKt (an empty Box).
public final class BoxLayout {
    public static void render(UiModifier modifier, UiComposer composer, int changed) {
        BoxKt.Box(modifier.modifier, composer.composer, changed);
    }
}
