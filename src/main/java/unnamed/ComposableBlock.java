/*
 * Holds one runtime composable lambda, either handed in ready-made or created from a key and a
 * block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda instance).
public final class ComposableBlock {
    public final ComposableLambda lambda;

    /**
     * Composables.lambdaInstance passes a lambda already remembered in the composition.
     */
    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    // composableLambdaInstance(key, tracked, block)
    public ComposableBlock(int key, boolean tracked, Object block) {
        // Nothing is remembered here, so each construction makes a new lambda instance.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
