package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Stands for library helpers: handleException is kotlinx.coroutines' handleCoroutineException. */
public final class Lists {
    /** Hands an uncaught coroutine failure to the context's exception handler, else the thread's. */
    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
