package unnamed

// Stands for Compose's pointer-input handler coroutine (SuspendingPointerInputModifierNodeImpl's): eventSink is its pointer awaiter.
class TimerHost(@JvmField var eventSink: TimerSink?)
