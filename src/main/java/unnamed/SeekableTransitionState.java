package unnamed;

/** Stands for androidx.compose.animation.core.SeekableTransitionState: f its total duration, n the running animation. */
public abstract class SeekableTransitionState {
    public long f;
    public Object g;
    public SeekingAnimation n;

    public abstract void t();

    public abstract void y();
}
