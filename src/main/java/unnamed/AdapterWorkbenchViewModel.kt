/*
 * Runs an adapter test suite for an ELM327-style adapter and turns its results into screen state,
 * saved reports and a text log. Commands are read in five groups from Validator into lists.
 * runFullTest measures ping, sends each group through the elm connection, hands every reply to
 * Validator for analysis, then optionally runs a stress test and saves the log. A collector copies
 * elm.responses into a channel, and waitResponse reads replies from it. Counters for sent and
 * answered commands are kept as fields and folded into uiState by withCounts. resetState must run
 * after loadCommands, because it derives totals from the loaded lists.
 */
package unnamed

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.valroza.adapterworkbench.Validator.INSTANCE as Validator
import com.valroza.textutils.ProgressBar
import com.valroza.textutils.TextTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ElmLogFormatter.appendCommandLog
import unnamed.ElmLogFormatter.describeVersion
import unnamed.ElmLogFormatter.formatDuration
import unnamed.ElmLogFormatter.formatHexDump
import unnamed.ElmLogFormatter.formatPairs as appendPairs
import unnamed.ElmLogFormatter.parseFraction as parts
import unnamed.ElmLogFormatter.parseStats
import unnamed.FileHelper.writeTextDocument as writeLogFile

class AdapterWorkbenchViewModel(application: Application) : ViewModelBase(application) {

    companion object {

        /**
         * Matches a voltage with one or two whole digits and exactly one decimal, such as "12.6V";
         * the two groups are later combined into hundredths of a volt.
         */
        val VOLTAGE_PATTERN = Regex("(\\d{1,2})\\.(\\d)V")

        /**
         * Locale.US keeps the digits in log file names ASCII whatever the device locale is.
         */
        val LOG_DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

        // Parses commands until an empty entry is found
        fun parseCommands(list: ArrayList<CommandItem>) {

            // The loop ends only when Validator hands back an entry whose first field is empty, so
            // the group must end with such an entry.
            while(true) {

                // Each entry is a semicolon-separated record; "ATI;3" gives the name ATI, 3 for
                // the second field, 0 for the missing third field and false for the fourth.
                val command = Validator.getNextCommand().split(";")

                // An empty string splits to a single empty field, so an empty entry stops parsing
                // here.
                if (command.firstOrNull().isNullOrEmpty())
                    return

                // Missing or non-numeric numeric fields become 0, and the flag counts as set only
                // when the fourth field is exactly 1.
                list.add(
                    CommandItem(
                        command[0],
                        command.getOrNull(1)?.toIntOrNull() ?: 0,
                        command.getOrNull(2)?.toIntOrNull() ?: 0,
                        command.getOrNull(3)?.toIntOrNull() == 1
                    )
                )
            }
        }

        /** Maps a command's version code to the ELM327 [ValueCase] it belongs to. */
        fun protocolFromCode(code: Int): ValueCase? = when (code) {
            // Codes 2 and 5 have no case and fall to null like any other unlisted code; code 14
            // also gives null but is counted separately as "Other" by the callers.
            1 -> ValueCase.V10
            3 -> ValueCase.V11
            4 -> ValueCase.V12
            6 -> ValueCase.V13
            7 -> ValueCase.V13A
            8 -> ValueCase.V14
            9 -> ValueCase.V14B
            10 -> ValueCase.V20
            11 -> ValueCase.V21
            12 -> ValueCase.V22
            13 -> ValueCase.V23
            else -> null
        }

        // Returns a Ratio object for progress display
        fun ratio(current: Int, total: Int) = Ratio(
            if (total > 0) current.toFloat() / total else 0f,
            "$current / $total"
        )

        // Checks whether the response starts with the given command as a whole word
        fun isEchoMatch(response: String, prefix: String): Boolean {

            // An empty prefix would match every response, so it is rejected outright.
            if (prefix.isEmpty())
                return false

            // This compares case-insensitively, so "ati" matches the prefix "ATI".
            if (!response.regionMatches(0, prefix, 0, prefix.length, ignoreCase = true))
                return false

            // A whole-word match needs the character after the prefix to be missing or a
            // non-alphanumeric character: "ATI ELM327" matches "ATI", but "ATIGN" does not.
            val next = response.getOrNull(prefix.length)

            return next == null || !next.isLetterOrDigit()
        }
    }

    // Commands with the version code 14: answered and expected
    private var unknownProtocolAnswers = 0
    private var unknownProtocolTotal = 0
    // Tracks how many commands were sent
    private var sentCommandCount = 0
    /**
     * Counts all five command groups, including adapter info and protocol commands, which are left
     * out of the per-version totals.
     */
    private var totalCommandCount = 0
    // Last voltage reading from ATRV, in hundredths of a volt
    private var lastVoltage: Int? = null

    // Cleared to stop the stress test loop
    @Volatile
    var stressTestRunning = false

    /**
     * Holds no value assigned here.
     */
    var mainJob: Any? = null

    private val settingsStore = SettingsStore(application)
    private val deviceStore = DeviceStore(application)
    private val reportStore = ReportStore(application)
    /**
     * The connection object: commands go out through send, replies arrive on responses, and
     * device, byte counts, connection and error flows feed connectionState.
     */
    private val elm = PreferencesStore.getInstance(application)

    // Backing property for the connecting state
    private val connectingFlow = MutableStateFlow(false)

    // Read only interface
    val connectingState = connectingFlow.asStateFlow()

    // The connection attempt running, of the attempts allowed
    val attemptState = elm.attempt
    /**
     * Both flows are passed straight through from the connection object.
     */
    val maxAttemptsState = elm.maxAttempts

    /**
     * Eager sharing keeps settings.value current, so buildLogText and saveReport can read the
     * selected device and address without collecting. The placeholder value holds until all four
     * store flows have emitted.
     */
    val settings = combine(
        settingsStore.themeMode,
        settingsStore.languageMode,
        deviceStore.devices,
        settingsStore.selectedAddress
    ) { theme, language, devices, selected ->
        DeviceSettings(theme, language, devices, selected)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DeviceSettings(ThemeMode.SYSTEM, LanguageMode.SYSTEM, emptyList(), null)
    )

    /**
     * The placeholder is replaced once the store emits; runFullTest reads the ping count and the
     * other options from .value at the moment each step needs them.
     */
    val testSettings = settingsStore.testSettings.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        TestSettings(false, true, false, false, 50, false, false)
    )

    // Backing property for the UI state
    private val uiStateFlow = MutableStateFlow(UiState())

    // Read only interface for the UI state
    val uiState = uiStateFlow.asStateFlow()

    // Backing property for the running state of the full test
    private val runningFlow = MutableStateFlow(false)

    // Read only interface for the running state
    val runningState = runningFlow.asStateFlow()

    // Backing property for the measured ping samples
    private val pingsFlow = MutableStateFlow<List<Int>>(emptyList())

    // Read only interface for the ping samples
    val pingsState = pingsFlow.asStateFlow()

    // Results of saving the log file
    private val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 4)

    /**
     * tryEmit never suspends; when all four extra slots are full, it returns false and the event
     * is dropped.
     */
    val events = eventsFlow.asSharedFlow()

    /**
     * Saved reports, passed through from the report store with an empty map until it emits.
     */
    val reports = reportStore.reports.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Filled by loadCommands in Validator's group order. sendCommands updates the items in place
     * with timing, reply and status, so the log and reports read results back from these lists.
     */
    private val adapterInfoCommands = ArrayList<CommandItem>()
    private val standardCommands    = ArrayList<CommandItem>()
    private val extendedCommands    = ArrayList<CommandItem>()
    private val vendorCommands      = ArrayList<CommandItem>()
    private val protocolCommands    = ArrayList<CommandItem>()

    // Temporary buffer for reading commands
    private val commandBuffer       = ArrayList<CommandItem>()

    // Protocol detection counters
    private val protocolCounts        = HashMap<ValueCase, Int>()
    /**
     * Per-version totals of expected commands; only standard, extended and vendor commands count
     * toward them.
     */
    private val protocolTotalCounts   = HashMap<ValueCase, Int>()

    // Names of all loaded commands, used to recognize echoes of other commands
    private var expectedPrefixes: List<String> = emptyList()

    /**
     * Not read or written anywhere in this class.
     */
    private val connectRequestFlow = MutableStateFlow(false)

    // Emits when a Bluetooth device is opened while Bluetooth is off
    private val bluetoothDisabledFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The event carries no data; one buffered slot lets openDevice emit without suspending.
     */
    val bluetoothDisabled = bluetoothDisabledFlow.asSharedFlow()

    /**
     * Five connection flows are combined first, then the local connecting flag overrides the
     * connecting field of the result.
     */
    val connectionState = combine(
        elm.device,
        elm.bytesSent,
        elm.bytesReceived,
        elm.isConnected,
        elm.error
    ) { device, sent, received, connected, error ->
        ConnectionUiState(device, sent, received, connected, error)
    }.combine(connectingFlow) { state, requested ->
        state.copy(connecting = requested)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ConnectionUiState())

    /**
     * The order matters: resetState derives its totals from the lists that loadCommands fills.
     */
    init {
        loadCommands()
        uiStateFlow.value = resetState(ProtocolState.IDLE, false)
        // Any emission of the device flow clears the connecting flag, including its first value
        // when collection starts.
        viewModelScope.launch {
            elm.device.collect { connectingFlow.value = false }
        }
        // A non-null error ends a connection attempt; null errors leave the flag untouched.
        viewModelScope.launch {
            elm.error.collect { if (it != null) connectingFlow.value = false }
        }
    }

    /**
     * Disconnects the adapter when the view model is destroyed.
     */
    override fun onCleared() {
        elm.disconnect()
    }

    // ── Theme and language ───────────────────────────────────────────────────────────────────

    // Kept in the settings store; the settings flow gives the new mode back to the screen
    fun setThemeMode(mode: ThemeMode) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { settingsStore.setThemeMode(mode) }
    }

    fun setLanguageMode(mode: LanguageMode) {
        viewModelScope.launch { settingsStore.setLanguageMode(mode) }
    }

    // ── Log file ─────────────────────────────────────────────────────────────────────────────

    suspend fun saveLog() {
        // Below Android Q, writing the log needs the legacy storage permission; without it the
        // screen is asked to request it and nothing is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            eventsFlow.tryEmit(LogPermissionRequired)
            return
        }
        val text = buildLogText()
        // The name follows the yyyyMMdd_HHmmss pattern, so two saves within the same second get
        // the same name.
        val fileName = "log_" + LOG_DATE_FORMAT.format(Date()) + ".txt"
        // The file write runs on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            writeLogFile(context, fileName, text)
        }
        // Each write result becomes one event on events.
        val event = when (result) {
            is WriteSuccess -> LogSaved(result.value)
            is WriteFailure -> LogSaveFailed(result.error)
        }
        eventsFlow.tryEmit(event)
    }

    // Waits for the reply to the command, skipping echoes of other commands
    private suspend fun waitResponse(channel: ReceiveChannel<String>, command: String, timeout: Long): String? {
        // The timeout covers the whole wait, so time spent on skipped echoes comes out of the same
        // budget: with 3000 ms, two stale lines after 1200 ms leave 1800 ms for the real reply.
        val deadline = System.currentTimeMillis() + timeout
        while (true) {
            val remaining = deadline - System.currentTimeMillis()
            if (remaining <= 0L)
                return null
            // A receive timeout ends the wait with null; callers then fall back to
            // elm.lastResponse().
            val response = withTimeoutOrNull(remaining) { channel.receive() } ?: return null
            // Leading line breaks, spaces and '>' prompt characters are stripped only for
            // matching; the untrimmed text is what gets returned.
            val trimmed = response.trimStart('\r', '\n', ' ', '>')
            if (isEchoMatch(trimmed, command))
                return response
            // A line that starts with another loaded command's name is taken as that command's
            // echo and skipped; anything else counts as the reply.
            if (expectedPrefixes.none { it != command && isEchoMatch(trimmed, it) })
                return response
        }
    }

    /**
     * Clears the answer counters but not lastVoltage, pings or the command items; runFullTest
     * resets those itself.
     */
    private fun resetState(state: ProtocolState, started: Boolean): UiState {
        protocolCounts.clear()
        protocolTotalCounts.clear()
        unknownProtocolAnswers = 0
        unknownProtocolTotal   = 0
        // The loop only counts commands from the three version-counted groups, matching the
        // countVersions flag that runFullTest passes to sendCommands.
        sentCommandCount       = 0
        (standardCommands + extendedCommands + vendorCommands).forEach { item ->
            val proto = protocolFromCode(item.protocol)
            // Codes without a case add to no total, except code 14, which adds to the "Other"
            // total.
            if (proto != null) protocolTotalCounts[proto] = (protocolTotalCounts[proto] ?: 0) + 1
            else if (item.protocol == 14) unknownProtocolTotal++
        }
        totalCommandCount = adapterInfoCommands.size + standardCommands.size + extendedCommands.size +
                vendorCommands.size + protocolCommands.size
        // All earlier UiState fields are dropped; only the started flag, the state and freshly
        // computed ratios are kept.
        return withCounts(UiState(testStarted = started, protocolState = state))
    }

    /**
     * Builds the log from snapshots of the lists and the current UI state. It is called at the end
     * of the test and by saveReport, so it has to work on partial results too.
     */
    private fun buildLogText(): String {
        val device = settings.value.selectedDevice()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = packageInfo.versionName ?: "unknown"
        val name = device?.name ?: "N/A"
        val address = device?.address ?: "N/A"
        val ui = uiState.value
        val pings = pingsState.value
        val type = device?.interfaceType ?: InterfaceType.BLUETOOTH
        val list1 = adapterInfoCommands.toList()
        val list2 = standardCommands.toList()
        val list3 = extendedCommands.toList()
        val list4 = vendorCommands.toList()
        val list5 = protocolCommands.toList()

        val builder = StringBuilder()
        builder.append("ELMScan Adapter Workbench log file\n")
        builder.append("Version ".plus(version))
        builder.append("\n\n")

        // From the first sent command to the last reply received after it
        val allEntries = list1 + list2 + list3 + list4 + list5
        // The span runs from the earliest send time above 0 to the latest receive time not before
        // it, e.g. sends at 1000 and 1200 with receives at 1500 and 4000 give 3000 ms. It stays 0
        // when nothing was sent.
        var timeMs = 0L
        val firstSent = allEntries.mapNotNull { cmd -> cmd.sentAt.takeIf { it > 0L } }.minOrNull()
        if (firstSent != null) {
            val lastReceived = allEntries.mapNotNull { cmd -> cmd.receivedAt.takeIf { it >= firstSent } }.maxOrNull()
            if (lastReceived != null)
                timeMs = lastReceived - firstSent
        }

        // ── Top summary table ───────────────────────────────────────────────────────────────
        val topText = TextTable().use { table ->
            val tokens = address.split(';')
            // The when has one branch for each interface type.
            val modeName = when (type) {
                InterfaceType.BLUETOOTH -> "Bluetooth"
                InterfaceType.BLE -> "Bluetooth LE"
                InterfaceType.WIFI -> "WiFi"
                InterfaceType.USB -> "USB"
            }
            table.addRows(listOf("Interface", modeName))
            when (type) {
                InterfaceType.BLUETOOTH -> {
                    // For Bluetooth the address holds the MAC and a numeric connection mode after
                    // a ';'; a missing or unlisted mode prints "Unknown".
                    val connMode = when (tokens.getOrNull(1)?.toIntOrNull()) {
                        0 -> "Insecure SPP"
                        1 -> "Secure SPP"
                        2 -> "Insecure"
                        3 -> "Secure"
                        else -> "Unknown"
                    }
                    table.addRows(listOf("Connection mode", connMode))
                    table.addRows(listOf("Device name", name))
                    // Without a ';' the first token is the whole address.
                    table.addRows(listOf("MAC address", tokens.getOrElse(0) { address }))
                }
                InterfaceType.BLE -> {
                    table.addRows(listOf("Device name", name))
                    table.addRows(listOf("MAC address", tokens.getOrElse(0) { address }))
                }
                InterfaceType.WIFI -> {
                    table.addRows(listOf("Device name", name))
                    // For WiFi the address splits into host and port; missing parts print as empty
                    // cells.
                    table.addRows(listOf("IP address", tokens.getOrElse(0) { "" }))
                    table.addRows(listOf("Port", tokens.getOrElse(1) { "" }))
                }
                InterfaceType.USB -> {
                    table.addRows(listOf("Device name", name))
                    // USB vendor and product IDs are stored as decimal numbers and printed as four
                    // hex digits, e.g. 255 becomes 0x00FF; a missing or non-numeric value prints
                    // N/A.
                    val vid = tokens.getOrNull(0)?.toIntOrNull()?.let { String.format(Locale.US, "0x%04X", it) } ?: "N/A"
                    table.addRows(listOf("Vendor ID", vid))
                    val pid = tokens.getOrNull(1)?.toIntOrNull()?.let { String.format(Locale.US, "0x%04X", it) } ?: "N/A"
                    table.addRows(listOf("Product ID", pid))
                    table.addRows(listOf("Baud rate", tokens.getOrElse(2) { "" }))
                }
            }
            table.addRows(listOf("Ping", ui.pingTime?.let { "$it ms" } ?: "N/A"))
            table.addRows(listOf("Identified as", describeVersion(ui.adapterName)))
            // Maps each compatibility level to the word shown in the log.
            val compatibility = when (ui.compatibility) {
                Compatibility.UNKNOWN -> "N/A"
                Compatibility.UNIDENTIFIED -> "Unknown"
                Compatibility.FAKE -> "Bad"
                Compatibility.SATISFACTORY -> "Satisfactory"
                Compatibility.GOOD -> "Good"
                Compatibility.EXCELLENT -> "Excellent"
            }
            table.addRows(listOf("Compatibility", compatibility))
            table.addRows(listOf("Time spent", formatDuration(timeMs)))
            // A " - " separator and zero padding render each row as "label - value".
            table.setDisBorder(" - ")
            table.setPadding(0, 0)
            table.render()
        }
        builder.append(topText)

        // ── Commands summary ────────────────────────────────────────────────────────────────
        builder.append("\n\nCommands summary\n")
        // One bar is configured once and reused for every row, with its maximum reset per row.
        val summaryText = TextTable().use { table ->
            ProgressBar().use { bar ->
                bar.numPrefix()
                bar.block()
                bar.parent()
                bar.slashed()
                bar.fixed()
                // Every version gets a row; a version missing from the ratios falls back to a
                // default Ratio.
                for (pr in ValueCase.entries) {
                    val ratio = ui.protocolRatios[pr] ?: Ratio()
                    // Current and total are parsed back out of the ratio text, e.g. "3 / 4" gives
                    // 3 and 4.
                    val (cur, tot) = parts(ratio.text)
                    bar.setMax(tot)
                    table.addRows(listOf("ELM327 ${pr.label}", bar.render(cur)))
                }
                val (cur, tot) = parts(ui.unknownRatio.text)
                bar.setMax(tot)
                table.addRows(listOf("Other", bar.render(cur)))
            }
            table.setDisBorder(" - ")
            table.setPadding(0, 0)
            table.render()
        }
        builder.append(summaryText)

        // ── Ping statistics ─────────────────────────────────────────────────────────────────
        builder.append("\n\nPing statistics\n")
        // With no samples, the whole section reads N/A.
        val pingText = if (pings.isEmpty()) {
            "N/A"
        } else {
            // Statistics come from Validator as one encoded result, and parseStats turns it into a
            // map keyed by the names read below.
            val stats = parseStats(Validator.generatePingStats(pings.toIntArray()))
            val text = StringBuilder("Raw\n")
                .append(
                    appendPairs(
                        listOf(
                            "Count" to stats["RawCount"],
                            "Min" to stats["RawMin"],
                            "Max" to stats["RawMax"],
                            "Average" to stats["RawMean"],
                            "Median" to stats["Median"],
                            "Most" to stats["Mode"],
                            "Most count" to stats["ModeCount"],
                            "Jitter" to stats["JitterMad"]
                        )
                    )
                )
                .append("\n\nNormalized\n")
                .append(
                    appendPairs(
                        listOf(
                            "Count" to stats["NormalizedCount"],
                            "Percent" to stats["NormalizedPercent"],
                            "Min" to stats["NormalizedMin"],
                            "Max" to stats["NormalizedMax"],
                            "Average" to stats["NormalizedMean"],
                            "Jitter" to stats["NormalizedJitter"],
                            "Result" to stats["Result"]
                        )
                    )
                )
                .append("\n\nValues, ms\n")
            // If a bound is missing, it defaults to the extreme of the Int range, so no sample is
            // marked as an outlier.
            val normalMin = stats["NormalizedMin"] as Int? ?: Int.MIN_VALUE
            val normalMax = stats["NormalizedMax"] as Int? ?: Int.MAX_VALUE
            val valuesText = TextTable().use { table ->
                for (row in pings.chunked(10)) {
                    // Ten values per row; a value outside the normalized range gets '*', the
                    // others a space so the columns stay aligned.
                    table.addRows(row.map { "$it" + if (it in normalMin..normalMax) " " else "*" })
                }
                table.setDisBorder("")
                table.setPadding(1, 1)
                table.render()
            }
            text.append(valuesText).append("\n* Excluded from the ping statistics (outlier)\n").toString()
        }
        builder.append(pingText)
        builder.append('\n')

        // ── Command tables ──────────────────────────────────────────────────────────────────
        appendCommandLog(builder, "Adapter info commands", list1)
        // Standard, extended and vendor commands share one table.
        appendCommandLog(builder, "Standard and extended commands", list2 + list3 + list4)
        appendCommandLog(builder, "Protocol test commands", list5)

        // ── Stress test ─────────────────────────────────────────────────────────────────────
        if (ui.stressTestPerformed) {
            builder.append('\n')
            builder.append("Stress test result")
            builder.append('\n')
            val errors = ui.stressErrors
            val stressText = if (errors.isEmpty()) {
                "No errors found"
            } else {
                val text = StringBuilder()
                for (error in errors) {
                    val head = "=== " + error.send + " "
                    // The header is padded with '=' to 100 characters with at least 3: "=== ATZ "
                    // is 8 characters, so 92 '=' follow.
                    val fill = (100 - head.length).coerceAtLeast(3)
                    text.append(head + "=".repeat(fill))
                    text.append("\nFirst response\n")
                    text.append(formatHexDump(error.firstResponse))
                    text.append("\nCurrent response\n")
                    text.append(formatHexDump(error.currentResponse))
                    text.append('\n')
                }
                // Trimming drops the trailing newline of the last entry.
                text.toString().trimEnd()
            }
            builder.append(stressText)
            builder.append('\n')
        }
        return builder.toString()
    }

    // ── Device connect ──────────────────────────────────────────────────────────────────────

    fun openDevice(yz: ConnectionInfo) {
        // Only Bluetooth and BLE connections need the adapter check; other interfaces connect
        // directly.
        val iface = yz.interfaceType
        if (iface == InterfaceType.BLUETOOTH || iface == InterfaceType.BLE) {
            // getDefaultAdapter returns null on devices without Bluetooth, and that case is
            // handled the same as Bluetooth being switched off.
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter == null || !adapter.isEnabled) {
                // Any current connection is dropped before the screen is told that Bluetooth is
                // off.
                elm.disconnect()
                connectingFlow.value = false
                bluetoothDisabledFlow.tryEmit(Unit)
                return
            }
        }
        // The flag is set before connecting and cleared by the init collectors once the device
        // flow emits or an error arrives.
        connectingFlow.value = true
        elm.connect(yz)
    }

    /**
     * Reloads every group from Validator, which also undoes the ATCV rewrite that sendCommands
     * makes to an item.
     */
    fun loadCommands() {
        adapterInfoCommands.clear()
        standardCommands.clear()
        extendedCommands.clear()
        vendorCommands.clear()
        protocolCommands.clear()
        // Cleared here but not filled by anything in this class.
        commandBuffer.clear()
        // Group order is fixed: after reset, the first group is read without a selection, then
        // selections 1 to 4 feed the other lists in turn.
        Validator.reset()
        parseCommands(adapterInfoCommands)
        Validator.selectCommands(1)
        parseCommands(standardCommands)
        Validator.selectCommands(2)
        parseCommands(extendedCommands)
        Validator.selectCommands(3)
        parseCommands(vendorCommands)
        Validator.selectCommands(4)
        parseCommands(protocolCommands)

        val allCmds = adapterInfoCommands + standardCommands + extendedCommands + vendorCommands + protocolCommands
        // Duplicate names are dropped, keeping first-seen order, and the rest are sorted longest
        // first.
        expectedPrefixes = LinkedHashSet(allCmds.map { it.command }).toList()
            .sortedWith(compareByDescending<String> { it.length })
    }

    // ── Ping test ───────────────────────────────────────────────────────────────────────────
    private suspend fun measurePing(count: Int): List<Int> {
        // The unlimited channel lets the collector send without suspending, so replies arriving
        // between measurements are kept until drained.
        val channel = Channel<String>(Channel.UNLIMITED)
        val job = viewModelScope.launch {
            elm.responses.collect { channel.send(it) }
        }
        val samples = ArrayList<Int>(count)
        try {
            repeat(count) {
                // Stale replies are drained before each measurement so the timer stops on the
                // reply to this ATI.
                while (channel.tryReceive().isSuccess) {}
                val start = System.currentTimeMillis()
                elm.send("ATI")
                // Any reply counts, echoes included; the sample is the time from sending to the
                // first line received.
                val out = withTimeoutOrNull(3000L) { channel.receive() }
                if (out != null) {
                    samples.add((System.currentTimeMillis() - start).toInt())
                } else {
                    // On timeout no sample is added, so the list can hold fewer than count
                    // entries; the call's result is discarded.
                    elm.lastResponse()
                }
            }
        } finally {
            // The collector is cancelled before the channel is closed so it does not send into a
            // closed channel.
            job.cancel()
            channel.close()
        }
        return samples
    }

    // ── Stress test ─────────────────────────────────────────────────────────────────────────
    private suspend fun runStressTest() {
        // Only standard commands with the stress flag take part; with none, the test is skipped
        // and stressTestPerformed stays false.
        val commands = standardCommands.filter { it.stressTest }
        if (commands.isEmpty())
            return
        stressTestRunning = true
        uiStateFlow.value = uiStateFlow.value.copy(
            protocolState = ProtocolState.RUNNING_STRESS_TEST,
            stressTestPerformed = true,
            stressIteration = 0,
            stressErrors = emptyList()
        )
        // Replies recorded during the full test are the baseline that every later reply must equal
        // exactly.
        val firstResponses = commands.associate { it.command to it.response }
        val channel = Channel<String>(Channel.UNLIMITED)
        val job = viewModelScope.launch {
            elm.responses.collect { channel.send(it) }
        }
        try {
            // Runs until the flag is cleared, either from outside or by the disconnect collector
            // in runFullTest. The check before each command lets a stop take effect mid-pass.
            while (stressTestRunning) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    stressIteration = uiStateFlow.value.stressIteration + 1
                )
                for (item in commands) {
                    if (!stressTestRunning)
                        break
                    while (channel.tryReceive().isSuccess) {}
                    val timeout = if (item.timeout > 0) item.timeout.toLong() else 3000L
                    elm.send(item.command)
                    // A timeout falls back to the connection's last response, which is then
                    // compared like any other reply.
                    val response = waitResponse(channel, item.command, timeout) ?: elm.lastResponse()
                    val first = firstResponses[item.command] ?: ""
                    // Each mismatch is recorded again on every pass, so a steady difference adds
                    // one entry per iteration.
                    if (response != first) {
                        uiStateFlow.value = uiStateFlow.value.copy(
                            stressErrors = uiStateFlow.value.stressErrors + StressError(item.command, first, response)
                        )
                    }
                }
            }
        } finally {
            // Clearing the flag in finally leaves it false however the loop ends, including by
            // cancellation.
            stressTestRunning = false
            job.cancel()
            channel.close()
        }
    }

    // ── Full test suite ─────────────────────────────────────────────────────────────────────
    suspend fun runFullTest() {
        // Order of steps: ping, adapter info, standard, extended and vendor commands, protocol
        // commands, analysis, report, optional stress test with a second report, optional log.
        runningFlow.value = true
        uiStateFlow.value = uiStateFlow.value.copy(testStarted = true)
        lastVoltage = null
        pingsFlow.value = emptyList()
        loadCommands()
        uiStateFlow.value = resetState(ProtocolState.MEASURING_PING, true)
        // A dropped connection clears the stress flag, so a running stress test ends instead of
        // looping on timeouts.
        val job = viewModelScope.launch {
            elm.isConnected.collect { connected -> if (!connected) stressTestRunning = false }
        }
        try {
            val pings = measurePing(testSettings.value.pingCount)
            pingsFlow.value = pings
            val ping = if (pings.isNotEmpty()) {
                val stats = Validator.generatePingStats(pings.toIntArray())
                // The ping shown is Validator's "Result" statistic, or the smallest sample when
                // that entry is missing; with no samples it stays null.
                parseStats(stats)["Result"] as Int? ?: pings.min()
            } else {
                null
            }
            val discrimination = ping?.let { Validator.getPingDiscrimination(it) }
            uiStateFlow.value = uiStateFlow.value.copy(pingTime = ping, pingDiscrimination = discrimination)
            uiStateFlow.value = uiStateFlow.value.copy(protocolState = ProtocolState.SENDING_STANDARD_COMMANDS)
            sendCommands(adapterInfoCommands, 0, false)

            // Validator is asked for level 3 adapter information with extended info on, otherwise
            // level 2.
            val level = if (testSettings.value.extendedInfo) 3 else 2
            val adapterInfo = Validator.getAdapterInfo(level)
            uiStateFlow.value = uiStateFlow.value.copy(adapterInfo = adapterInfo)
            // Group numbers 0 to 4 tag each command for Validator. Only these three groups count
            // toward version ratios, matching the totals in resetState.
            sendCommands(standardCommands, 1, true)
            sendCommands(extendedCommands, 2, true)
            sendCommands(vendorCommands, 3, true)

            uiStateFlow.value = uiStateFlow.value.copy(protocolState = ProtocolState.SENDING_PROTOCOL_COMMANDS)
            sendCommands(protocolCommands, 4, false)

            Validator.analyzeData()
            val current = uiStateFlow.value
            val adapterName = Validator.getAdapterName()
            val adapterCompatibility = Validator.getAdapterCompatibility()
            // Validator's compatibility code maps 1 to 5 onto the levels; any other value is
            // UNKNOWN.
            uiStateFlow.value = current.copy(
                analyzed = true,
                adapterName = adapterName,
                compatibility = when (adapterCompatibility) {
                    1 -> Compatibility.UNIDENTIFIED
                    2 -> Compatibility.FAKE
                    3 -> Compatibility.SATISFACTORY
                    4 -> Compatibility.GOOD
                    5 -> Compatibility.EXCELLENT
                    else -> Compatibility.UNKNOWN
                }
            )
            // The report is saved after analysis so it exists even if the stress test is stopped
            // or fails later.
            saveReport()

            if (testSettings.value.stressTest) {
                runStressTest()
                saveReport()
            }

            if (testSettings.value.saveLog)
                saveLog()
        } finally {
            // Runs on success, failure or cancellation, so running state and IDLE are always
            // restored and the connection is told the test has ended.
            job.cancel()
            runningFlow.value = false
            uiStateFlow.value = uiStateFlow.value.copy(protocolState = ProtocolState.IDLE)
            elm.endTest()
        }
    }

    // ── Command execution ───────────────────────────────────────────────────────────────────
    private suspend fun sendCommands(commands: ArrayList<CommandItem>, group: Int, countVersions: Boolean) {
        val channel = Channel<String>(Channel.UNLIMITED)
        val job = viewModelScope.launch {
            elm.responses.collect { channel.send(it) }
        }
        try {
            for (item in commands) {
                // Replies left over from the previous command are discarded before sending.
                while (channel.tryReceive().isSuccess) {}
                val protocol = item.protocol
                // ATCVFFFF stands for voltage calibration and is sent only with calibration
                // enabled and a nonzero voltage from an earlier ATRV.
                if (item.command.equals("ATCVFFFF", ignoreCase = true)) {
                    val voltage = lastVoltage
                    if (!testSettings.value.calibrateVoltage || voltage == null || voltage == 0) {
                        // A skipped item gets status 0, counts as answered toward its version and
                        // as sent, but is not passed to Validator.
                        item.status = 0
                        item.skipped = true
                        if (countVersions) {
                            val proto = protocolFromCode(protocol)
                            if (proto != null) protocolCounts[proto] = (protocolCounts[proto] ?: 0) + 1
                            else if (protocol == 14) unknownProtocolAnswers++
                        }
                        sentCommandCount++
                        uiStateFlow.value = withCounts(uiStateFlow.value)
                        continue
                    }
                    // The item's command text is replaced in place, e.g. a voltage of 1260 gives
                    // "ATCV1260", so later matching, logging and Validator see the real command.
                    item.command = String.format(Locale.ROOT, "ATCV%04d", voltage)
                }
                val timeout = if (item.timeout > 0) item.timeout.toLong() else 3000L
                item.sentAt = System.currentTimeMillis()
                elm.send(item.command)
                val response = waitResponse(channel, item.command, timeout)
                item.receivedAt = System.currentTimeMillis()
                item.response = response ?: elm.lastResponse()
                // Status 0 means a reply arrived in time, 2 means a timeout, in which case the
                // stored response is the connection's last response.
                item.status = if (response != null) 0 else 2
                // Only an answered ATRV updates lastVoltage, e.g. "12.6V" gives 6 * 10 + 12 * 100
                // = 1260 hundredths; a reply without a match keeps the old value.
                if (item.status == 0 && item.command.equals("ATRV", ignoreCase = true)) {
                    val match = VOLTAGE_PATTERN.find(item.response, 0)
                    val voltage = match?.let { found ->
                        found.groupValues[1].toIntOrNull()?.let { whole ->
                            found.groupValues[2].toIntOrNull()?.let { tenth -> tenth * 10 + whole * 100 }
                        }
                    }
                    if (voltage != null)
                        lastVoltage = voltage
                }
                Validator.addCommand(
                    item.command, item.response, item.protocol, item.sentAt, item.receivedAt, item.status, group
                )
                // A reply containing '?' counts as sent but not as answered.
                val answered = item.status == 0 && !item.response.contains("?")
                if (countVersions && answered) {
                    val proto = protocolFromCode(protocol)
                    if (proto != null) protocolCounts[proto] = (protocolCounts[proto] ?: 0) + 1
                    else if (protocol == 14) unknownProtocolAnswers++
                }
                // Every command, answered or not, advances the sent ratio, and the UI is refreshed
                // after each one.
                sentCommandCount++
                uiStateFlow.value = withCounts(uiStateFlow.value)
            }
        } finally {
            job.cancel()
            channel.close()
        }
    }

    /**
     * A report is stored only when a device address is selected, keyed by that address, and it
     * carries the full log text.
     */
    private suspend fun saveReport() {
        val address = settings.value.selectedAddress
        if (address != null) {
            val report = TestReport(uiStateFlow.value, buildLogText(), System.currentTimeMillis())
            reportStore.saveReport(address, report)
        }
    }

    /**
     * Every version gets a ratio, even with a total of 0, which shows as "0 / 0" with progress 0.
     */
    private fun withCounts(s: UiState): UiState = s.copy(
        protocolRatios = ValueCase.entries.associateWith { proto: ValueCase ->
            ratio(protocolCounts[proto] ?: 0, protocolTotalCounts[proto] ?: 0)
        },
        unknownRatio   = ratio(unknownProtocolAnswers, unknownProtocolTotal),
        sentRatio      = ratio(sentCommandCount, totalCommandCount)
    )
}
