package unnamed;

import androidx.compose.ui.Modifier;

// Stands for androidx.compose.ui.Modifier: it is one, so it is handed on as it is; append stands for
// androidx.compose.ui.draw.DrawModifierKt.drawWithCache.
public interface ModifierChain extends Modifier {

    static UiModifier append(UiModifier modifier, BackgroundElement background) {
        throw new UnsupportedOperationException("drawWithCache: the text-field background is drawn by the material3 library");
    }
}
