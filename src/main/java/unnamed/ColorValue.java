/* Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda of a key). */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets a runtime composable lambda be passed where a plain function of composer and changed flags
 * is expected, such as ComposeHostView.setContent.
 */
public final class ColorValue implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ColorValue(int key, boolean tracked, Object block) {
        // The key names the lambda's group, and tracked and block go to the runtime unchanged.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // The runtime lambda's own result is dropped, and callers always get Unit.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
