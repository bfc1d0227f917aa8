/* Stands for androidx.compose.animation.core.Animatable<Float, AnimationVector1D>. */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

public final class FloatAnimatable {
    public final Animatable<Float, AnimationVector1D> animatable;

    /**
     * The constructor is package-private, so only code in this package can wrap an Animatable. The
     * given instance is kept as is.
     */
    FloatAnimatable(Animatable<Float, AnimationVector1D> animatable) {
        this.animatable = animatable;
    }
}
