/*
 * Wraps a measured Compose Placeable so that layout code can read its size and place it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.
public final class ChildNode {
    public final Placeable placeable;

    public ChildNode(Placeable placeable) {
        this.placeable = placeable;
    }
}
