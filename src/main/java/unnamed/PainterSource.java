// Stands for androidx.compose.ui.focus.FocusRequester: nodes are the modifier nodes registered with it.
package unnamed;

import java.util.ArrayList;

public final class PainterSource {
    public final ArrayList nodes = new ArrayList();
}
