// Stands for androidx.compose.ui.input.key.KeyInputModifierNode (T = onKeyEvent, k = onPreKeyEvent).
package unnamed;

import android.view.KeyEvent;

public interface KeyInputModifierNode {
    boolean T(KeyEvent keyEvent);

    boolean k(KeyEvent keyEvent);
}
