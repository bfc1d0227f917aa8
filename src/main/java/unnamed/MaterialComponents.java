/* Stands for material3's Button, androidx.compose.animation.core.Animatable and androidx.compose.runtime.LaunchedEffect. */
package unnamed;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialComponents {
    // Button's $default bits of border, contentPadding and interactionSource, which the callers
    // always leave at their defaults
    private static final int BORDER_PADDING_INTERACTION_DEFAULTS = 0x1C0;

    private MaterialComponents() {
    }

    /** material3 Button; changed and defaults use Button's own parameter slots. */
    public static void buttonWithContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null, null, null, (Function3) content,
                composer.composer, changed, defaults | BORDER_PADDING_INTERACTION_DEFAULTS);
    }

    /** material3 Button with the select-device label; all but onClick and modifier at their defaults. */
    public static void fullWidthButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object content, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null, null, null,
                (Function3) UiExtensions.SELECT_BUTTON_CONTENT, composer.composer, changed, 0x1FC);
    }

    /** An Animatable of Float at the default visibility threshold. */
    public static FloatAnimatable animatable(float initialValue) {
        return new FloatAnimatable(AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold));
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }
}
