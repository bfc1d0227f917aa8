package unnamed;

import android.view.KeyEvent;

// Stands for foundation's KeyMapping: A the platform's default mapping, k the command of a key event.
public abstract class KeyMapping {
    public static KeyMapping A;

    public abstract KeyCommand k(KeyEvent event);
}
