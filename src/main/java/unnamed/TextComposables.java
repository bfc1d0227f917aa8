/* Stands for material3's Text; the arguments and bit masks keep Text's own parameter slots. */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

public final class TextComposables {
    private TextComposables() {
    }

    /**
     * defaults has a bit set for each of Text's parameters left at its default. Only modifier,
     * color, fontWeight, overflow, maxLines and style are ever given here; the rest are always
     * defaults.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeHandOnsKt.MaterialText(text, modifier, color, fontWeight == null ? null : fontWeight.weight, overflow, maxLines, style, defaults,
                composer.composer, 0);
    }
}
