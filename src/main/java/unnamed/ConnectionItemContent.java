/*
 * Supplies the content of each lazy-list item: for an index it takes that item from the list and
 * draws it as an ECU row. The view model, callback, two state holders and sink are fixed at
 * construction, and every row receives the same instances.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function4;

/** One row of the ECUs list: the composable content of item index, shown by EcusScreenKt.EcuRow. */
public final class ConnectionItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, kotlin.Unit> {
    /**
     * It is read by index on each call, so an index past its end throws.
     */
    public final List items;
    public final ConnectionTestViewModel viewModel;
    public final Callback callback;
    public final StateHolder testState;
    public final StateHolder selectedHost;
    public final ItemSink sink;

    public ConnectionItemContent(List items, ConnectionTestViewModel viewModel, Callback callback, StateHolder testState, StateHolder selectedHost, ItemSink sink) {
        this.items = items;
        this.viewModel = viewModel;
        this.callback = callback;
        this.testState = testState;
        this.selectedHost = selectedHost;
        this.sink = sink;
    }

    /**
     * The item scope goes unused, and each element is cast to Message, so a list holding anything
     * else throws here.
     */
    @Override
    public kotlin.Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // $changed 0: the row compares its arguments itself
        EcusScreenKt.EcuRow((Message) items.get(index), viewModel, callback, testState, selectedHost, sink, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
