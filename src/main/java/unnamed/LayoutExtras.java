/* Stands for androidx.compose.foundation.layout.padding, RectangleShape and material3's FilledIconButton. */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutExtras {
    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    private LayoutExtras() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeHandOnsKt.paddingAll(modifier, all);
    }

    /**
     * material3 FilledIconButton; changed uses its parameter slots. The shape and the interaction
     * source stay at their defaults.
     */
    public static void iconButton(int changed, Object content, Composer composer, Function0 onClick, ButtonColorSet colors, Modifier modifier,
            MutableInteractionSource interactionSource, boolean enabled) {
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, null, colors.colors, interactionSource, (Function2) content, composer.composer,
                changed, 0x28);
    }
}
