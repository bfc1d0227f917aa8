/*
 * Holds two floats fixed at construction: v1 in a, v2 in b.
 */
package unnamed;

/** Stands for androidx.compose.animation.core.AnimationVector2D. */
public final class AnimationVector2D {
    public final float a;
    public final float b;

    public AnimationVector2D(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }
}
