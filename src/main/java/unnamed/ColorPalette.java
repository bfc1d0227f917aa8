package unnamed;

import androidx.compose.material3.ColorScheme;

// Stands for androidx.compose.material3.ColorScheme (its colours and the cached outlined text-field colours).
public final class ColorPalette {
    public final ColorScheme scheme;
    public FieldColors outlinedFieldColorsCache;

    public ColorPalette(ColorScheme scheme) {
        this.scheme = scheme;
    }
}
