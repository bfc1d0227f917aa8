package unnamed;

import androidx.compose.ui.draw.RotateKt;

// Stands for BorderStroke(width, color) and the graphics layer that rotates a modifier.
public final class UiGraphics {
    public static Object stroke(float width, long color) {
        return new StrokeSpec(width, new SolidBrush(color));
    }

    // Only the rotation is set by the callers here, so this is Modifier.rotate.
    public static UiModifier layer(UiModifier base, float unused, float rotation, Object shape, int defaults) {
        return new UiModifier(RotateKt.rotate(base.modifier, rotation));
    }
}
