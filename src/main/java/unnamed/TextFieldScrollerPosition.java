package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Stands for Compose foundation's TextFieldScrollerPosition(orientation, initial offset); g is its companion. */
public final class TextFieldScrollerPosition {
    public static final Object g = new Object();

    public final Orientation a;
    public final float b;

    public TextFieldScrollerPosition(Orientation orientation, float initial) {
        this.a = orientation;
        this.b = initial;
    }
}
