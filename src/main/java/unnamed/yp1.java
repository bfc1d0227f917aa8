package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.PlacementScope: i places a placeable at x, y with a z-index.
public final class yp1 {
    public final Placeable.PlacementScope scope;

    public yp1(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    public void i(zp1 target, int x, int y, float zIndex) {
        scope.place(target.placeable, x, y, zIndex);
    }
}
