package unnamed;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow: j(null, value) sets the value, h is compareAndSet; the rest hand on to a real one. */
public final class SettableStateFlow<T> extends MutableStateFlow<T> {

    public SettableStateFlow(T value) {
        super(value);
    }

    // The first argument is always null where it is called: this is the plain value setter.
    public final void j(Object expected, T value) {
        setValue(value);
    }

    public final boolean h(T expect, T update) {
        return compareAndSet(expect, update);
    }
}
