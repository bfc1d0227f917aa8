/*
 * Names the two material3 motion scheme keys that MotionSpecs turns into animation specs; each
 * constant holds the library key it passes on.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

// Stands for androidx.compose.material3.tokens.MotionSchemeKeyTokens.
public enum MotionToken {
    FastEffects(MotionSchemeKeyTokens.FastEffects),
    FastSpatial(MotionSchemeKeyTokens.FastSpatial);

    public final MotionSchemeKeyTokens token;

    MotionToken(MotionSchemeKeyTokens token) {
        this.token = token;
    }
}
