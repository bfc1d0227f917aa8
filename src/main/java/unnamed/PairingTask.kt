package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The coroutines of PairingViewModel, by kind: 0 takes the reply to a read (its rows become the
 * list), 1 follows whether the adapter is in use, 2 is one read: it waits for the reply or gives
 * up, then lets the adapter go.
 */
class PairingTask(
    private val model: PairingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    companion object {
        // How long a read waits for the ATPPS reply
        const val READ_TIMEOUT_MS = 5000L
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> model.bluetoothManager.requestQueue.collect { reply ->
                // Only while a read runs, and only a reply with rows: a late prompt or an answer
                // to an earlier command leaves the read waiting (an adapter without ATPPS answers
                // "?", and the read gives up after READ_TIMEOUT_MS).
                if (model.pairingState.value == true) {
                    val rows = PairingViewModel.parseDevices(reply as String)
                    if (rows.isNotEmpty()) {
                        model.devicesState.value = rows
                        model.pairingState.value = false
                    }
                }
            }
            1 -> model.bluetoothManager.activeFlowState.collect { model.busyState.value = it }
            else -> try {
                // With no adapter connected the command went nowhere, so the read ends at once.
                if (model.deviceFlow.value == UsbConnectionManager.ConnectionState.CONNECTED) {
                    withTimeoutOrNull(READ_TIMEOUT_MS) { model.pairingFlow.first { it == false } }
                }
                // Not reached when a newer read cancelled this one: that read is still running.
                model.pairingState.value = false
            } finally {
                // Balances the retain in startPairing, also when cancelled.
                model.bluetoothManager.release()
            }
        }
    }
}
