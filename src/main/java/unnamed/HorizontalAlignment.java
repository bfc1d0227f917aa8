package unnamed;

import androidx.compose.ui.BiasAlignment;

// Stands for androidx.compose.ui.BiasAlignment.Horizontal (Alignment.Start, CenterHorizontally, End).
public final class HorizontalAlignment {
    public final BiasAlignment.Horizontal alignment;

    public HorizontalAlignment(float bias) {
        this.alignment = new BiasAlignment.Horizontal(bias);
    }
}
