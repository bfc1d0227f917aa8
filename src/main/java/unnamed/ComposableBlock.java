package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda instance).
public final class ComposableBlock {
    public final ComposableLambda lambda;

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }
}
