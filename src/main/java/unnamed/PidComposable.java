/*
 * Captures the arguments of one PidContent.render call so that the call can be run again later
 * through the BinaryFunction interface. The constructor stores the theme, colors, text styles,
 * elevation, shape, modifier and two flag words unchanged. invoke takes a ComposerHandle as its
 * first argument, ignores the second, and replays the stored call with them.
 */
package unnamed;

public final class PidComposable implements BinaryFunction {
    public final ColorValue $background;
    public final ColorValue $borderColor;
    public final int $changedFlags;
    public final ColorValue $contentColor;
    public final float $elevation;
    public final ModifierChain $modifier;
    public final ShapeValue $shape;
    public final TextStyleValue $subtitleStyle;
    public final ThemeColors $t;
    public final TextStyleValue $textStyle;
    public final int $defaultFlags;

    public PidComposable(ThemeColors themeColors, ColorValue colorValue, TextStyleValue textStyle, TextStyleValue textStyle2, ColorValue colorValue2, ColorValue colorValue3, float f, ShapeValue shapeValue, ModifierChain modifierChain, int i, int i2) {
        this.$t = themeColors;
        this.$background = colorValue;
        this.$textStyle = textStyle;
        this.$subtitleStyle = textStyle2;
        this.$contentColor = colorValue2;
        this.$borderColor = colorValue3;
        this.$elevation = f;
        this.$shape = shapeValue;
        this.$modifier = modifierChain;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        PidContent.render(this.$t, this.$background, this.$textStyle, this.$subtitleStyle, this.$contentColor, this.$borderColor, this.$elevation, this.$shape, this.$modifier, composer, RecomposeFlags.updateChangedFlags(this.$changedFlags | 1), RecomposeFlags.updateChangedFlags(this.$defaultFlags));
        return NoValue.INSTANCE;
    }
}
