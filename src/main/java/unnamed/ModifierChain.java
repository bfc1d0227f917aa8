package unnamed;

// Stands for androidx.compose.ui.draw.DrawModifierKt (drawWithCache).
public final class ModifierChain {
    public static UiModifier append(UiModifier modifier, BackgroundElement background) {
        throw new UnsupportedOperationException("drawWithCache: the text-field background is drawn by the material3 library");
    }
}
