package unnamed;

// Stands for kotlinx.coroutines.flow.MutableStateFlow: each member hands on to a real one; the
// shared-flow members are RequestChannel's.

import kotlinx.coroutines.flow.StateFlowKt;

public class MutableStateFlow<T> extends RequestChannel<T> implements kotlinx.coroutines.flow.MutableStateFlow<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow<T> state;

    public MutableStateFlow(T value) {
        this(StateFlowKt.MutableStateFlow(value));
    }

    private MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow<T> state) {
        super(state);
        this.state = state;
    }

    // The first argument is always null: this is the plain value setter.
    public final void update(Object expected, T value) {
        this.state.setValue(value);
    }

    // The same setter under the name PairingViewModel calls.
    public final void updateState(Object expected, T value) {
        this.state.setValue(value);
    }

    @Override
    public T getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(T value) {
        this.state.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return this.state.compareAndSet(expect, update);
    }
}
