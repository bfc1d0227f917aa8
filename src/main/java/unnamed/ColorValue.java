package unnamed;

// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda), passed through unchanged.
public final class ColorValue {
}
