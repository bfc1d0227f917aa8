/* Stands for androidx.compose.material3.tokens.FilledIconButtonTokens and androidx.compose.ui.graphics.graphicsLayer. */
package unnamed;

import androidx.compose.material3.tokens.FilledIconButtonTokens;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Reads the filled icon button's colour and opacity tokens once, when the class loads, and wraps
 * the graphicsLayer modifier.
 */
public final class ButtonStyling {
    /**
     * The four colour tokens name colour-scheme roles rather than holding colours themselves.
     */
    public static final Object CONTAINER_TOKEN = FilledIconButtonTokens.INSTANCE.getContainerColor();
    public static final Object LABEL_TOKEN = FilledIconButtonTokens.INSTANCE.getColor();
    public static final Object DISABLED_CONTAINER_TOKEN = FilledIconButtonTokens.INSTANCE.getDisabledContainerColor();
    public static final Object DISABLED_LABEL_TOKEN = FilledIconButtonTokens.INSTANCE.getDisabledColor();
    /**
     * The two opacities are alpha fractions from 0 to 1, applied to the disabled container and
     * label colours.
     */
    public static final float DISABLED_CONTAINER_ALPHA = FilledIconButtonTokens.INSTANCE.getDisabledContainerOpacity();
    public static final float DISABLED_LABEL_ALPHA = FilledIconButtonTokens.INSTANCE.getDisabledOpacity();

    private ButtonStyling() {
    }

    /**
     * Adds a layer whose properties, such as alpha or scale, the block sets; the block runs when
     * the layer updates, not when the modifier is built.
     */
    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
