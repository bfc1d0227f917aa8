/*
 * Holds four floats fixed at construction, passed in order v1 to v4 and stored in fields a to d.
 */
package unnamed;

/** Stands for androidx.compose.animation.core.AnimationVector4D. */
public final class AnimationVector4D {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
    }
}
