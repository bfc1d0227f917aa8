package unnamed;

// Stands for androidx.compose.foundation.BorderStroke (width and brush of a border).
public final class StrokeSpec {
    public final float width;
    public final SolidBrush brush;

    public StrokeSpec(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
