package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands for kotlin.coroutines.CoroutineContext. */
public interface ExecutionContext extends CoroutineContext {
}
