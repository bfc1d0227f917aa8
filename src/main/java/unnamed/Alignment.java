package unnamed;

import androidx.compose.ui.BiasAlignment;

// Stands for androidx.compose.ui.BiasAlignment (the Alignment.TopStart ... BottomEnd values).
public final class Alignment {
    public final BiasAlignment alignment;

    public Alignment(float horizontalBias, float verticalBias) {
        this.alignment = new BiasAlignment(horizontalBias, verticalBias);
    }
}
