// Stands for a compiler-merged library class: a (kind, flag) holder with a value e, and in drawing the transform that F translates.
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class i91 {
    public final byte kind;
    public final boolean flag;
    public Object e;
    public DrawTransform transform;

    public i91(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public final Object x() {
        // The value this kind builds is not known, so nothing is built.
        throw new UnsupportedOperationException("x is not supported by this piece");
    }

    public final void F(float left, float top) {
        // Moves the drawing origin by (left, top).
        this.transform.translate(left, top);
    }
}
