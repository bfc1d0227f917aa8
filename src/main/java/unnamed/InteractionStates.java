/*
 * Turns an interaction source's focus events into a readable flag. collectIsFocusedAsState
 * subscribes inside the current composition, and the returned getter reads the latest value.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.State;

// Stands for androidx.compose.foundation.interaction.FocusInteractionKt (collectIsFocusedAsState).
public final class InteractionStates {
    public static StateValue collectFocused(InteractionState source, UiComposer composer, int changed) {
        State state = FocusInteractionKt.collectIsFocusedAsState(source, composer.composer, changed);
        // The method reference defers the read until the getter is called.
        return state::getValue;
    }
}
