package unnamed;

import androidx.compose.ui.Alignment;

// Stands for androidx.compose.foundation.layout.BoxMeasurePolicy: value is its alignment.
public final class PlacementSpec {
    public final Alignment value;

    public PlacementSpec(Alignment value) {
        this.value = value;
    }
}
