package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stands for kotlinx.coroutines.flow.MutableStateFlow: j(null, v) sets the value, h is compareAndSet.
public final class gb2 {
    // The flow itself, for those who collect it
    public final MutableStateFlow flow;

    public gb2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void j(Object expected, Object value) {
        flow.setValue(value);
    }

    public boolean h(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
