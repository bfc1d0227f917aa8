package unnamed;

import android.view.KeyEvent;

public final class j01 extends gc1 implements i01 {
    public kp0 r;
    public kp0 s;

    /**
     * Both key callbacks wrap the event in e01 and report unhandled when their handler is null.
     */
    @Override
    public final boolean T(KeyEvent keyEvent) {
        kp0 handler = this.r;
        if (handler != null) {
            return ((Boolean) handler.h(new e01(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean k(KeyEvent keyEvent) {
        kp0 handler = this.s;
        if (handler != null) {
            return ((Boolean) handler.h(new e01(keyEvent))).booleanValue();
        }
        return false;
    }
}
