/*
 * Holds one float, fixed at construction in field a.
 */
package unnamed;

/** Stands for androidx.compose.animation.core.AnimationVector1D. */
public final class AnimationVector1D {
    public final float a;

    public AnimationVector1D(float value) {
        this.a = value;
    }
}
