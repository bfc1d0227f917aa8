// Stands for ScrollState's two derived checks: kind 0 is canScrollBackward, kind 1 is canScrollForward.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DragStateCheck implements Function0 {
    public final DragState state;
    public final byte kind;

    public DragStateCheck(DragState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int value = this.state.valueState.state.getIntValue();
        // Backward while above 0; forward while below the maximum, which offsetState holds (it
        // starts at Integer.MAX_VALUE until the content is measured).
        if (this.kind == 0) {
            return Boolean.valueOf(value > 0);
        }
        return Boolean.valueOf(value < this.state.offsetState.state.getIntValue());
    }
}
