// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DrawScope {
    /**
     * Public and not final, so it stays null until something assigns the context holding the size
     * and canvas.
     */
    public DrawContext drawContext;

    public abstract LayoutDirection getLayoutDirection();

    public abstract void drawContent();
}
