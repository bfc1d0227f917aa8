package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Stands for androidx.compose.ui.layout.LayoutCoordinates. */
public interface LayoutCoords extends LayoutCoordinates {
}
