package unnamed

// Stands for kotlin.Result.Failure: the failed result carrying its exception.
class TimerEvent(exception: ElapsedTime) {

    val result: Result<Any?> = Result.failure(exception)
}
