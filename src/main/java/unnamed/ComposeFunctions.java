/* Stands for androidx.compose.ui.draw.clip and androidx.compose.runtime.internal.rememberComposableLambda. */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** A tracked lambda remembered under key, as the Compose compiler emits it (changed 54). */
    public static Object composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 54);
    }
}
