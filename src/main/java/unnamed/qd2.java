package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda: t is its invokeSuspend and r its create,
 * written with the completion first.
 */
public abstract class qd2 extends SuspendLambda implements n30 {
    public qd2(int arity, n30 completion) {
        super(arity, completion);
    }

    public abstract n30 r(n30 completion, Object value);

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Each resume of the lambda runs its body, written as t.
        return t(result);
    }
}
