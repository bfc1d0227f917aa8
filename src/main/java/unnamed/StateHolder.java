package unnamed;

import androidx.compose.runtime.State;

// Stands for androidx.compose.runtime.State: getValue reads the state it wraps.
public final class StateHolder {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
