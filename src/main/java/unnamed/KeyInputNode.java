package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyInputNode extends ModifierNode implements KeyInputModifierNode {
    public Function1 r;
    public Function1 s;

    /**
     * Both key callbacks wrap the event in ComposeKeyEvent and report unhandled when their handler is null.
     */
    @Override
    public final boolean T(KeyEvent keyEvent) {
        Function1 handler = this.r;
        if (handler != null) {
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean k(KeyEvent keyEvent) {
        Function1 handler = this.s;
        if (handler != null) {
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }
}
