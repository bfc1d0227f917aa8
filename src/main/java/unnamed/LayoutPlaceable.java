/*
 * Wraps a Compose Placeable so it can be passed around under one local type.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.
public final class LayoutPlaceable {
    public final Placeable placeable;

    public LayoutPlaceable(Placeable placeable) {
        this.placeable = placeable;
    }
}
