/*
 * Serves as the coroutine body of an effect keyed on hasError. Each invoke runs
 * ScanCardKt.turnSection with the captured flag, rotation and state; the CoroutineScope argument
 * goes unused, and the suspension goes through the given continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start/stop button's effect when hasError changes: the button turns and takes the new state
 * (ScanCardKt.turnSection).
 */
public final class SectionStateEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean hasError;
    private final FloatAnimatable rotation;
    private final MutableState errorState;

    public SectionStateEffect(boolean hasError, FloatAnimatable rotation, MutableState errorState, Continuation completion, byte tag) {
        this.hasError = hasError;
        this.rotation = rotation;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // turnSection returns at once when errorState already holds hasError. For example, a rerun
        // with false while the state is false does no animation; otherwise the button does two 150
        // ms half turns with the state switched in between.
        return ScanCardKt.turnSection(hasError, rotation, errorState, continuation);
    }
}
