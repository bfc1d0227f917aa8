/*
 * Holds one finite animation spec in a final field set by its only constructor.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

// Stands for androidx.compose.animation.core.FiniteAnimationSpec.
public final class AnimSpec {
    public final FiniteAnimationSpec spec;

    public AnimSpec(FiniteAnimationSpec spec) {
        this.spec = spec;
    }
}
