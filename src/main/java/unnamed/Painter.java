// Stands for androidx.compose.ui.graphics.painter.Painter (intrinsic size as a packed Size, draw into a scope).
package unnamed;

public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter);
}
