/*
 * Holds the Compose press interaction that a later Cancel refers to, as PressInteractionEmit uses
 * it.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

// Stands for androidx.compose.foundation.interaction.PressInteraction.Press.
public final class PressEvent {
    public final PressInteraction.Press press;

    public PressEvent(PressInteraction.Press press) {
        this.press = press;
    }
}
