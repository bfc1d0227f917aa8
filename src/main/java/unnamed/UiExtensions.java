/* Stands for androidx.compose.foundation's background, verticalScroll and rememberScrollState, and the select-device button label. */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class UiExtensions {
    /** The label of the select-device buttons (RowScope content). */
    public static final Object SELECT_BUTTON_CONTENT = ComposeHandOnsKt.getSelectDeviceLabel();

    private UiExtensions() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeHandOnsKt.backgroundOf(modifier, color, shape);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
    }
}
