// Stands for compiler-merged library classes: protobuf-lite's CodedOutputStreamWriter (e its output, H its
// writeBytes), a (kind, flag) holder with a value e, and in drawing the transform that F translates.
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.datastore.preferences.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;

public class i91 {
    public byte kind;
    public boolean flag;
    public Object e;
    public DrawTransform transform;

    public i91() {
    }

    public i91(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void H(int fieldNumber, ByteString value) {
        try {
            ((BufferedOutput) e).output.writeBytes(fieldNumber, value);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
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
