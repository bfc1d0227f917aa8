package unnamed

import kotlin.coroutines.Continuation

// Stands for kotlin.coroutines.Continuation (the pointer awaiter): dispatch is resumeWith.
class TimerSink(private val continuation: Continuation<Any?>) {

    fun dispatch(event: TimerEvent) = continuation.resumeWith(event.result)
}
