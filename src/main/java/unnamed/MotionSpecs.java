package unnamed;

import androidx.compose.material3.MotionSchemeKt;

// Stands for androidx.compose.material3.MotionSchemeKt (the animation spec of a motion token).
public final class MotionSpecs {
    public static AnimSpec resolve(MotionToken token, UiComposer composer) {
        return new AnimSpec(MotionSchemeKt.value(token.token, composer.composer, 0));
    }
}
