package unnamed;

import android.view.KeyEvent;

// Stands for foundation's KeyMapping: A the platform's default mapping, k the command of a key event.
public abstract class o60 {
    public static o60 A;

    public abstract d01 k(KeyEvent event);
}
