package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

// Stands for androidx.compose.foundation.interaction.PressInteraction.Press.
public final class ft1 {
    public final PressInteraction.Press press;

    public ft1(PressInteraction.Press press) {
        this.press = press;
    }
}
