package unnamed;

/** Stands for androidx.compose.animation.core.AnimationVector1D. */
public final class wf {
    public final float a;

    public wf(float value) {
        this.a = value;
    }
}
