// Stands for androidx.compose.ui.input.key.KeyEvent (a = the Android key event it wraps).
package unnamed;

import android.view.KeyEvent;

public final class e01 {
    public final KeyEvent a;

    public e01(KeyEvent a) {
        this.a = a;
    }
}
