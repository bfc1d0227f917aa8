/*
 * Offers only the read side of a shared flow: collection and the replay cache forward to the
 * wrapped flow, so holders can listen but cannot emit or reset it.
 */
package unnamed;

// Stands for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow): a read-only view of a shared flow.

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

public final class RequestReceiver<T> implements SharedFlow<T> {
    public final SharedFlow<T> flow;

    public RequestReceiver(SharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Like any shared flow, collection does not complete on its own and runs until it is
        // cancelled.
        return this.flow.collect(collector, continuation);
    }
}
