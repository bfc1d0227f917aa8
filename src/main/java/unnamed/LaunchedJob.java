/*
 * Coroutine job whose onError passes each failure and its context to Lists.handleException, then
 * returns true.
 */
package unnamed;

public class LaunchedJob extends CoroutineBase {
    @Override
    public final boolean onError(Throwable throwable) {
        Lists.handleException(this.context, throwable);
        return true;
    }

    public LaunchedJob(ExecutionContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
