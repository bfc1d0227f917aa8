/*
 * Captures every argument of a FieldContent.render call so the field can be rendered again later
 * with a Composer. invoke requires its second argument to be a non-null Integer but does not use
 * its value otherwise. It sets the low bit on the first stored flag word, passes both words
 * through IntMath.updateChangedFlags, and then renders with the captured values.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final FieldState lifecycleOwner;
    public final Action1 contentState;
    public final ThemeColors layoutState;
    public final TextStyle measurePolicy;
    public final ModifierChain modifierState;
    public final Action1 drawState;
    public final InteractionSource focusState;
    public final SolidBrush textState;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final FieldStyle style;
    public final KeyboardConfig keyboardOptions;
    public final boolean singleLine;
    public final boolean readOnly;
    public final ColorValue visualTransform;
    /**
     * The first flag word; invoke ORs 1 into it before updating, so the stored value itself never
     * changes.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Arguments are stored in the order render takes them; only the Composer and the two updated
     * flag words are supplied at invoke time.
     */
    public RenderAction(FieldState fieldState, Action1 content, ThemeColors themeColors, TextStyle textStyle, ModifierChain modifier, Action1 draw, InteractionSource interactionSource, SolidBrush solidBrush, boolean z, int i, int i2, FieldStyle fieldStyle, KeyboardConfig keyboardConfig, boolean z2, boolean z3, ColorValue colorValue, int i3, int i4) {
        this.lifecycleOwner = fieldState;
        this.contentState = content;
        this.layoutState = themeColors;
        this.measurePolicy = textStyle;
        this.modifierState = modifier;
        this.drawState = draw;
        this.focusState = interactionSource;
        this.textState = solidBrush;
        this.enabled = z;
        this.minLines = i;
        this.maxLines = i2;
        this.style = fieldStyle;
        this.keyboardOptions = keyboardConfig;
        this.singleLine = z2;
        this.readOnly = z3;
        this.visualTransform = colorValue;
        this.flags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets the extra low bit; for example, stored flags of 6 are updated
        // as 7, while extraFlags is updated unchanged.
        int updatedFlags = IntMath.updateChangedFlags(this.flags | 1);
        int updatedExtraFlags = IntMath.updateChangedFlags(this.extraFlags);
        // Each invocation renders with the same captured values, so any change needs a new
        // RenderAction.
        FieldContent.render(this.lifecycleOwner, this.contentState, this.layoutState, this.measurePolicy, this.modifierState, this.drawState, this.focusState, this.textState, this.enabled, this.minLines, this.maxLines, this.style, this.keyboardOptions, this.singleLine, this.readOnly, this.visualTransform, composer, updatedFlags, updatedExtraFlags);
        return Unit.INSTANCE;
    }
}
