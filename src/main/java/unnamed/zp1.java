package unnamed;

import androidx.compose.ui.layout.Placeable;

// Stands for androidx.compose.ui.layout.Placeable.
public final class zp1 {
    public final Placeable placeable;

    public zp1(Placeable placeable) {
        this.placeable = placeable;
    }
}
