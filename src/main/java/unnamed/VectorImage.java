/*
 * Holds one finished ImageVector, as VectorBuilder.build hands it out.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

// Stands for androidx.compose.ui.graphics.vector.ImageVector.
public final class VectorImage {
    public final ImageVector image;

    public VectorImage(ImageVector image) {
        this.image = image;
    }
}
