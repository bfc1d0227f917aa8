/*
 * Exposes a state flow without its mutators: the value, the replay cache and collection all
 * forward to the wrapped flow, so readers see each update but cannot set one.
 */
package unnamed;

// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): a read-only view of a state flow.

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class ReadOnlyFlow<T> implements StateFlow<T> {
    public final StateFlow<T> flow;

    public ReadOnlyFlow(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return this.flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        // For a state flow the replay cache holds just the current value.
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collecting a state flow never completes on its own, so a collector runs until it is
        // cancelled.
        return this.flow.collect(collector, continuation);
    }
}
