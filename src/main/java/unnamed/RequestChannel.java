/*
 * Forwards every mutable shared-flow operation to the wrapped MutableSharedFlow, so values emitted
 * here reach the same collectors as values emitted on the wrapped flow. MutableStateFlow builds on
 * this class by adding the state members.
 */
package unnamed;

// Stands for kotlinx.coroutines.flow.MutableSharedFlow: each member hands on to a real one.
// MutableStateFlow extends it with the state members.

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public class RequestChannel<T> implements MutableSharedFlow<T> {
    public final MutableSharedFlow<T> flow;

    public RequestChannel(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        // Suspends while the wrapped flow's buffer is full and its overflow setting says to wait
        // for slow subscribers.
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        // Never suspends: it returns false when the value could only be delivered by waiting, and
        // true otherwise.
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        // A state flow of how many collectors are active at the moment.
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // Clears the replayed values so new collectors get only later emissions.
        this.flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
