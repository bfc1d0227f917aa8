/*
 * Provides timer helpers. runTimed sleeps, then posts the requested delay as an elapsed-time event
 * to the host's sink when one is set. runPeriodic animates toward a target built from the delay.
 * runLoggingTimer waits, then logs the oldest pending send time with the trimmed received text and
 * the time elapsed since it.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun runTimed(delayMillis: Long, timeoutHandle: TimerHost) {
    // For 100 ms this waits 92 then 8; below 8 ms, only the final 8 ms wait runs.
    val actualDelay = delayMillis - 8L
    if (actualDelay > 0) {
        delay(actualDelay)
    }
    delay(8L)
    val sink = timeoutHandle.eventSink
    if (sink != null) {
        val immediate = ElapsedTime(delayMillis)
        sink.dispatch(TimerEvent(immediate))
    }
}

internal suspend fun runPeriodic(playerObject: AnimatedValue, delayMillis: Long) {
    playerObject.animateTo(TargetValue(delayMillis), defaultAnimationSpec)
}

internal suspend fun runLoggingTimer(logSink: CommandConsole, delayMillis: Long) {
    val contentJob = logSink.pendingSendTimes
    delay(delayMillis)
    if (contentJob.isEmpty()) return
    val firstJob = contentJob.removeFirst()
    val finishTime = System.currentTimeMillis()
    val log = logSink.transport.takeReceived().trim().toString().trimEnd('>').trim().toString()
    val result = CommandConsole.LINE_BREAKS.replace(log, "\n").ifEmpty { "— no response —" }
    logSink.append(
        ConsoleLine(
            result,
            Direction.RECEIVED,
            finishTime,
            firstJob,
            finishTime - firstJob
        )
    )
    logSink.awaitingResponse.value = false
    logSink.responses.tryEmit(Unit)
}
