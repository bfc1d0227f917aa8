package unnamed;

/** Stands for androidx.compose.animation.core.SeekableTransitionState: f its total duration, n the running animation. */
public abstract class i32 {
    public long f;
    public Object g;
    public b32 n;

    public abstract void t();

    public abstract void y();
}
