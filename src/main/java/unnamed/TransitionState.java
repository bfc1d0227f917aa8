// Stands for androidx.compose.animation.core.TransitionState (e = current state, h = target state, n = set current state).
package unnamed;

public abstract class TransitionState {
    public final byte kind;

    public TransitionState(byte kind) {
        this.kind = kind;
    }

    public abstract Object e();

    public abstract Object h();

    public abstract void n(Object value);
}
