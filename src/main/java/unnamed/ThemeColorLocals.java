/* Stands for androidx.compose.material3's LocalColorScheme and ColorScheme.fromToken. */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeColorLocals {
    /** Provided by the app's theme from MaterialTheme.colorScheme. */
    public static final ProvidableCompositionLocal<ThemeColors> LOCAL_THEME_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("ThemeColors are provided by the app theme");
    });

    private ThemeColorLocals() {
    }

    /** The scheme's colour for a material3 colour token. */
    public static long fromToken(ThemeColors colors, Object token) {
        return ColorSchemeKt.fromToken(colors.scheme, (ColorSchemeKeyTokens) token);
    }
}
