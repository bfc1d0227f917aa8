package unnamed;

/** Stands for androidx.compose.animation.core.AnimationVector2D. */
public final class xf {
    public final float a;
    public final float b;

    public xf(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }
}
