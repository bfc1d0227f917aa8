/*
 * Combines several flows: each is collected in its own child coroutine, which sends index-tagged
 * values into a shared channel that closes after the last collector finishes. The loop keeps the
 * latest value for each index. It calls transform with the whole array only once every flow has
 * emitted at least once. Events already queued are merged into one batch first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

suspend fun CoroutineScope.combineFlows(
    collector: FlowCollector<Any?>,
    flows: Array<Flow<Any?>>,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) {
    val count = flows.size
    if (count == 0) return
    val values = arrayOfNulls<Any?>(count)
    values.fill(UNINITIALIZED, 0, count)
    val events = Channel<IndexedValue<Any?>>(count)
    val remaining = AtomicInteger(count)
    for (i in 0 until count) {
        launch {
            flows[i].collect { value -> events.send(IndexedValue(i, value)) }
            if (remaining.decrementAndGet() == 0) events.close()
        }
    }
    var missing = count
    val seen = ByteArray(count)
    var epoch: Byte = 0
    while (true) {
        epoch++
        var event: IndexedValue<Any?> = events.receiveCatching().getOrNull() ?: return
        // Drain queued updates until an index repeats within the current epoch
        while (true) {
            val old = values[event.index]
            values[event.index] = event.value
            if (old === UNINITIALIZED) missing--
            if (seen[event.index] == epoch) break
            seen[event.index] = epoch
            // Only events already waiting are taken, so an empty channel ends the batch without
            // suspending and transform sees the burst's latest values.
            event = events.tryReceive().getOrNull() ?: break
        }
        if (missing == 0) transform(collector, values)
    }
}
