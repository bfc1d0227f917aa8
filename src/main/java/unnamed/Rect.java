/*
 * Builds a Compose geometry rect from its left, top, right and bottom edges, so its width is right
 * minus left.
 */
package unnamed;

// Stands for androidx.compose.ui.geometry.Rect.
public final class Rect {
    public final androidx.compose.ui.geometry.Rect rect;

    public Rect(float left, float top, float right, float bottom) {
        this.rect = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }
}
