package unnamed;

// Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow and SharedFlowKt.MutableSharedFlow.

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowFactory {
    public static MutableStateFlow stateFlow(Object value) {
        return new MutableStateFlow(value);
    }

    // MutableSharedFlow(extraBufferCapacity = n): the mask says replay and overflow keep their defaults.
    public static RequestChannel channel(int extraBufferCapacity, int mask, Object marker) {
        return new RequestChannel(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
