/* Stands for androidx.compose.foundation.layout.BoxScope.align. */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxModifiers {
    private BoxModifiers() {
    }

    /**
     * Uses Compose's shared BoxScopeInstance, so code outside a Box's content lambda can align a
     * child of that Box.
     */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
