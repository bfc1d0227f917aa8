package unnamed;

// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda).
public final class ColorValue {
}
