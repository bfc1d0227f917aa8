// Stands for androidx.compose.ui.input.key.KeyInputModifierNode (T = onKeyEvent, k = onPreKeyEvent).
package unnamed;

import android.view.KeyEvent;

public interface i01 {
    boolean T(KeyEvent keyEvent);

    boolean k(KeyEvent keyEvent);
}
