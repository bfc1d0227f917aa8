/*
 * Runs a list of adapter commands over the USB connection one by one and tracks each one's status
 * and reply in TestState. It also manages an entry editor through messageState, and saves or
 * deletes entries through ServerConnector. doAction checks its preconditions, resets the test
 * state and launches testHosts. testHosts holds the connection, feeds device replies into a
 * channel, sends each command, waits on awaitResponse and stops at the first failure. If the
 * connection leaves CONNECTED, the init collector calls cancelTest, which cancels testJob and sets
 * the RUNNING item back to PENDING.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valroza.adapterworkbench.ElmInitGenerator
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.UUID

class ConnectionTestViewModel(application: Application) : ViewModelBase(application), EcusViewModel {

    private val serverSource = ServerConnector(application)
    private val connectionManager = UsbConnectionManager.getInstance(application)

    /**
     * Eagerly starts collecting when the model is created, so entries are current before any UI
     * subscribes; the list is empty until the first emission.
     */
    val entriesFlow = serverSource.entriesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val connectionFlow = connectionManager.connectionStateFlow
    val preferencesFlow = connectionManager.busy

    /**
     * A null value means no editor is open; saveEdited does nothing in that state.
     */
    @JvmField val messageState = MutableStateFlow<MessageUpdate?>(null)
    val messageFlow = messageState.asStateFlow()

    data class TestState(
        val selectedHostName: String? = null,
        val hosts: List<String> = emptyList(),
        val statuses: List<TestStatus> = emptyList(),
        val texts: List<String> = emptyList(),
        val running: Boolean = false
    )

    /**
     * The statuses and texts lists run parallel to hosts, so the item at index i describes command
     * i.
     */
    private val testState = MutableStateFlow(TestState())
    val testStateFlow = testState.asStateFlow()

    private val selectedHostState = MutableStateFlow<String?>(null)
    val selectedHostFlow = selectedHostState.asStateFlow()

    /**
     * Only the most recently launched test is held here; cancelTest and onCleared cancel it.
     */
    private var testJob: Job? = null

    private val requestChannel = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val requestFlow = requestChannel.asSharedFlow()

    /**
     * Any state other than CONNECTED ends a test that is running; cancelTest returns at once when
     * no test is running.
     */
    init {
        viewModelScope.launch {
            connectionFlow.collect { state ->
                if (state != UsbConnectionManager.ConnectionState.CONNECTED) cancelTest()
            }
        }
    }

    override fun onCleared() {
        testJob?.cancel()
    }

    // Waits for the first reply that holds more than the '>' prompt, or null once the time is up.
    private suspend fun awaitResponse(connectChannel: Channel<String>, timeoutMs: Long): String? {
        // The deadline is fixed once, so replies that are only a prompt do not extend the total
        // wait. For example, with 2000 ms and a prompt after 500 ms, the next receive gets 1500
        // ms.
        val timeoutAt = System.currentTimeMillis() + timeoutMs
        while (true) {
            val remaining = timeoutAt - System.currentTimeMillis()
            if (remaining <= 0) return null
            val testResult = withTimeoutOrNull(remaining) { connectChannel.receive() } ?: return null
            // A reply of "> " trims to blank, so the wait goes on; " >OK" becomes "OK", so the
            // untrimmed reply is returned.
            if (testResult.trim().trimStart('>').isNotBlank()) {
                return testResult
            }
        }
    }

    private suspend fun testHosts(host: String, hosts: List<String>) {
        var ok = true
        // retain is paired with release in finally, so the hold ends after success, failure or
        // cancellation.
        connectionManager.retain()
        // An unlimited capacity means the forwarding collector never suspends on send.
        val testChannel = Channel<String>(capacity = Channel.UNLIMITED)
        // Forwards the device's replies into the channel read by awaitResponse.
        val callJob = viewModelScope.launch {
            connectionManager.responseFlow.collect { testChannel.send(it) }
        }
        try {
            for ((i, command) in hosts.withIndex()) {
                // The state is checked before each command; if it is lost, the current item is
                // marked ERROR and the remaining items stay PENDING.
                if (connectionManager.connectionStateFlow.value != UsbConnectionManager.ConnectionState.CONNECTED) {
                    updateItem(i, TestStatus.ERROR, "")
                    ok = false
                    break
                }
                updateItem(i, TestStatus.RUNNING, "")
                // Drop replies left over from earlier commands.
                while (testChannel.tryReceive().isSuccess) {
                }
                connectionManager.send(command)
                val timeLimit = command.responseTimeoutMs()
                val result = awaitResponse(testChannel, timeLimit)
                // When no reply arrives in time, readResponse supplies the text that is shown, but
                // linkOk is still false because result is null.
                val resultFull = formatResponse(result ?: connectionManager.readResponse(), command)
                val upperResult = resultFull.uppercase(Locale.ROOT)
                // Upper-casing lets "error" match "ERROR"; a reply holding '?' or "UNABLE TO
                // CONNECT" also fails the step.
                val linkOk = result != null
                        && !upperResult.contains("ERROR")
                        && !upperResult.contains('?')
                        && !upperResult.contains("UNABLE TO CONNECT")
                if (linkOk) {
                    updateItem(i, TestStatus.OK, resultFull)
                } else {
                    updateItem(i, TestStatus.ERROR, resultFull)
                    ok = false
                    break
                }
            }
            // On cancellation this line is skipped, and cancelTest's setRunningStatus clears
            // running instead.
            testState.update { it.copy(running = false) }
            // The host is selected only when every command passed.
            if (ok) selectedHostState.value = host
        } finally {
            callJob.cancel()
            testChannel.close()
            connectionManager.release()
        }
    }

    private fun setRunningStatus(newStatus: TestStatus) {
        testState.update {
            // The index is not used. testHosts keeps at most one item RUNNING at a time.
            val updated = it.statuses.mapIndexed { _, status ->
                if (status == TestStatus.RUNNING) newStatus else status
            }
            it.copy(statuses = updated, running = false)
        }
    }

    private fun updateItem(index: Int, status: TestStatus, msg: String) {
        testState.update {
            // An index outside the list leaves the state unchanged.
            if (index in it.statuses.indices) {
                val newStatuses = it.statuses.toMutableList()
                newStatuses[index] = status
                val newTexts = it.texts.toMutableList()
                newTexts[index] = msg
                it.copy(statuses = newStatuses, texts = newTexts)
            } else it
        }
    }

    /**
     * A null host gives an empty name and default settings. The random id makes the new message
     * distinct from saved ones, and pending is true.
     */
    override fun emitMessage(host: HostEntry?) {
        val newMessage = Message(
            UUID.randomUUID().toString(),
            host?.name ?: "",
            host?.settings ?: HostSettings()
        )
        messageState.value = MessageUpdate(newMessage, newMessage, true)
    }

    fun doAction(host: String, hosts: List<String>): Boolean {
        // An empty list returns false and starts nothing. A test that is already running returns
        // true without restarting. A connection that is not CONNECTED, or is busy, returns false.
        if (hosts.isEmpty()) return false
        if (testState.value.running) return true
        if (connectionFlow.value != UsbConnectionManager.ConnectionState.CONNECTED || connectionManager.busy.value) return false
        selectedHostState.value = null
        // running is set before the launch, so a second call made straight after this one sees it
        // and does not start another test.
        testState.value = TestState(host, hosts, hosts.map { TestStatus.PENDING }, hosts.map { "" }, true)
        testJob = viewModelScope.launch { testHosts(host, hosts) }
        return true
    }

    fun cancelTest() {
        if (!testState.value.running) return
        testJob?.cancel()
        setRunningStatus(TestStatus.PENDING)
    }

    // Opens a saved entry in the editor; pending is false, as it is already among the entries.
    fun editEntry(entry: Message) {
        messageState.value = MessageUpdate(entry, entry, false)
    }

    // Closes the editor without keeping its changes.
    fun closeEditor() {
        messageState.value = null
    }

    // Keeps the entry under edit (new or changed) among the saved entries and closes the editor.
    fun saveEdited() {
        // The editor is closed before the save runs, so the UI does not wait for storage.
        val update = messageState.value ?: return
        messageState.value = null
        viewModelScope.launch { serverSource.save(update.edited) }
    }

    fun deleteEntry(entry: Message) {
        viewModelScope.launch { serverSource.delete(entry.id) }
    }

    /**
     * Runs the entry's init lines (ElmInitGenerator) on the connected adapter. Returns the
     * generator's reason when its settings can't be used, else null.
     */
    fun runEntry(entry: Message): String? {
        // first holds the command list and second holds the reason the settings can't be used.
        val result = ElmInitGenerator.INSTANCE.generate(entry.settings)
        result.second?.let { return it }
        @Suppress("UNCHECKED_CAST")
        doAction(entry.id, result.first as List<String>)
        return null
    }
}
