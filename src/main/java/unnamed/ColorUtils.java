/* Stands for androidx.compose.ui.graphics.Color(long): an ARGB value as a packed Color. */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
