/*
 * Holds a rectangle's edges. The constructor stores left, top, right and bottom in a, b, c and d,
 * in that order.
 */
package unnamed;

/** Stands for androidx.compose.ui.geometry.Rect. */
public final class GeometryRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public GeometryRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
