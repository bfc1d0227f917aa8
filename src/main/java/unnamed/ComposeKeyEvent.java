// Stands for androidx.compose.ui.input.key.KeyEvent (a = the Android key event it wraps).
package unnamed;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent a;

    public ComposeKeyEvent(KeyEvent a) {
        this.a = a;
    }
}
