/*
 * Gives Java callers the colour-scheme composition local and a lookup that turns a colour key into
 * a packed colour.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Stands for androidx.compose.material3.ColorSchemeKt (LocalColorScheme and the colour of a token).
public final class Palettes {
    public static final ProvidableCompositionLocal LOCAL_PALETTE = ColorSchemeKt.getLocalColorScheme();

    /**
     * Reads the key's colour from the palette's underlying scheme.
     */
    public static long resolve(ColorPalette palette, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(palette.scheme, token);
    }
}
