// Stands for androidx.compose.ui.graphics.drawscope.DrawContext: getSize is the packed draw size, params.canvas the transform.
package unnamed;

public abstract class DrawContext {
    public final Params params = new Params();

    public abstract long getSize();

    // canvas holds the transform the drawing goes through.
    public static final class Params {
        public Object canvas;
    }
}
