package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Stands for kotlinx.coroutines.AbstractCoroutine: onError is its handleJobException and context
 * its getContext().
 */
public abstract class CoroutineBase extends AbstractCoroutine<Unit> {
    // The coroutine's own context: the parent's elements with this job in place of the parent's.
    public final CoroutineContext context;

    public CoroutineBase(ExecutionContext parentContext, boolean active) {
        // A launched job always attaches to its parent, so cancelling the parent cancels it.
        super(parentContext, true, active);
        this.context = getContext();
    }

    public abstract boolean onError(Throwable throwable);

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return onError(exception);
    }
}
