package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tag 11: the start/stop button's icon, a stop square while errorState is true, else a start triangle. */
public final class StateCaptureLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    private final MutableState errorState;

    public StateCaptureLambda(MutableState errorState, byte tag) {
        this.errorState = errorState;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        ScanCardKt.StartStopIcon((Boolean) errorState.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
