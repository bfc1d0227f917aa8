/*
 * Exposes the library's text selection colours composition local as a static field, which is read
 * once when the class loads.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt (LocalTextSelectionColors).
public final class SelectionColorsKeys {
    /**
     * Typed as the raw ProvidableCompositionLocal.
     */
    public static final ProvidableCompositionLocal LOCAL_SELECTION_COLORS = TextSelectionColorsKt.getLocalTextSelectionColors();
}
