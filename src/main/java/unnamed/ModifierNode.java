// Stands for androidx.compose.ui.Modifier.Node.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNode extends Modifier.Node {
    public boolean shouldAutoInvalidate() {
        // The library's answer unless a node overrides it.
        return super.getShouldAutoInvalidate();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // The library asks through its property; the node answers through shouldAutoInvalidate.
        return shouldAutoInvalidate();
    }
}
