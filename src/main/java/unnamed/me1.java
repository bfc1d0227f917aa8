package unnamed;

import androidx.compose.runtime.MutableState;

// Stands for androidx.compose.runtime.MutableState: setValue hands on to the state it wraps.
public final class me1 {
    public final MutableState state;

    public me1(MutableState state) {
        this.state = state;
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
