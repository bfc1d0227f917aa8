package unnamed;

// Stands for androidx.compose.animation.SingleValueAnimationKt (animateColorAsState), which Java cannot name.
public final class ColorAnimations {
    public static StateValue animate(long color, AnimSpec spec, UiComposer composer) {
        throw new UnsupportedOperationException("animateColorAsState: drawn by the material3 library");
    }
}
