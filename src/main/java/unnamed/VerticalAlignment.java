package unnamed;

import androidx.compose.ui.BiasAlignment;

// Stands for androidx.compose.ui.BiasAlignment.Vertical (Alignment.Top, CenterVertically, Bottom).
public final class VerticalAlignment {
    public final BiasAlignment.Vertical alignment;

    public VerticalAlignment(float bias) {
        this.alignment = new BiasAlignment.Vertical(bias);
    }
}
