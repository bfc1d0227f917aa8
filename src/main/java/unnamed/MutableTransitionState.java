/*
 * Holds two snapshot states that both start at the constructor's value: e reads b, h reads c, and
 * n writes only b.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableTransitionState extends TransitionState {

    public final MutableState b;
    public final MutableState c;

    public MutableTransitionState(Object value) {
        super((byte) 1);
        // With structural equality, writing a value equal to the current one leaves the state
        // unchanged, so its readers are not invalidated.
        this.b = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.c = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object e() {
        return this.b.getValue();
    }

    @Override
    public final Object h() {
        return this.c.getValue();
    }

    @Override
    public final void n(Object value) {
        this.b.setValue(value);
    }
}
