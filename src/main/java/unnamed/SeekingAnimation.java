package unnamed;

/** Stands for the running animation of androidx.compose.animation.core.SeekableTransitionState. */
public abstract class SeekingAnimation {
    public long a;
    public Object b;
    public Curve e;
    public long g;
    public long h;

    /** The animation's curve: a gives its value at a time. */
    public interface Curve {
        float a(long playTimeNanos);
    }
}
