/*
 * Makes composable lambdas that are remembered across recomposition under an int key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
public final class Composables {
    /**
     * Passes tracked true and changed flags 54, as ComposeFunctions.composableLambda does.
     */
    public static ComposableBlock lambdaInstance(int key, LabelContent block, UiComposer composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 54));
    }
}
