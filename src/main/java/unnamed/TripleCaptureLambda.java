package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 10: the start/stop button's click. While it shows the stop state it calls onToggle, else content. */
public final class TripleCaptureLambda implements Function0<Unit> {
    private final Function0 content;
    private final Function0 onToggle;
    private final MutableState errorState;

    public TripleCaptureLambda(Function0 content, Function0 onToggle, MutableState errorState, byte tag) {
        this.content = content;
        this.onToggle = onToggle;
        this.errorState = errorState;
    }

    @Override
    public Unit invoke() {
        if ((Boolean) errorState.getValue()) {
            onToggle.invoke();
        } else {
            content.invoke();
        }
        return Unit.INSTANCE;
    }
}
