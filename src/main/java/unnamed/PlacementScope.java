package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.PlacementScope: i places a placeable at x, y with a z-index.
public final class PlacementScope {
    public final Placeable.PlacementScope scope;

    public PlacementScope(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    public void i(LayoutPlaceable target, int x, int y, float zIndex) {
        scope.place(target.placeable, x, y, zIndex);
    }
}
