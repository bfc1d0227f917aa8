package unnamed;

// Stands for androidx.compose.animation.core.AnimateAsStateKt (animateDpAsState), which Java cannot name.
public final class DpAnimations {
    public static StateValue animate(float width, AnimSpec spec, UiComposer composer) {
        throw new UnsupportedOperationException("animateDpAsState: drawn by the material3 library");
    }
}
