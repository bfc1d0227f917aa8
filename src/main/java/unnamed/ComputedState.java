// Stands for the androidx.compose.runtime.State that derivedStateOf returns.
package unnamed;

import androidx.compose.runtime.State;

public final class ComputedState {
    public final State state;

    public ComputedState(State state) {
        this.state = state;
    }

    public final Object getValue() {
        // Recomputes only when a state read by the calculation has changed.
        return this.state.getValue();
    }
}
