/*
 * Keeps a Compose placement scope as a field so placement code in this package can pass it on as
 * one value.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.PlacementScope.
public final class PlaceScope {
    public final Placeable.PlacementScope scope;

    public PlaceScope(Placeable.PlacementScope scope) {
        this.scope = scope;
    }
}
