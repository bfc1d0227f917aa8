package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl: t is its invokeSuspend. */
public abstract class ContinuationStep extends ContinuationImpl {
    public ContinuationStep(ContinuationStep completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Each resume re-enters the suspend method through t.
        return t(result);
    }
}
