package unnamed;

import kotlin.coroutines.Continuation;

/** Stands for kotlin.coroutines.Continuation. */
public interface n30 extends Continuation<Object> {
}
