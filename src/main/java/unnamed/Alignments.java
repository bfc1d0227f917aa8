/* Stands for androidx.compose.ui.Alignment.Companion: the alignments the screens use. */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
    public static final Alignment DEFAULT_BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    // The bar fill is full height, so it only needs to start at the track's start
    public static final Alignment FILL_BAR_ALIGNMENT = Alignment.Companion.getCenterStart();

    private Alignments() {
    }
}
