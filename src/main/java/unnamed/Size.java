/*
 * Holds a Compose Density built from pixels per dp and a font scale; with (2f, 1f), 10.dp converts
 * to 20 pixels.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

// Stands for a Density(density, fontScale) value (androidx.compose.ui.unit.DensityKt.Density).
public final class Size implements Dimensions {
    public final Density density;

    public Size(float density, float fontScale) {
        this.density = DensityKt.Density(density, fontScale);
    }
}
