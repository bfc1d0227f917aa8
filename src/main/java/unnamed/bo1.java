// Stands for androidx.compose.runtime.MutableState: a snapshot state the caller reads and writes.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class bo1 {
    public final MutableState state;

    public bo1(MutableState state) {
        this.state = state;
    }

    public final Object getValue() {
        // Reading through the snapshot state records the read for recomposition.
        return this.state.getValue();
    }

    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
