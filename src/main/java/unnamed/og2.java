package unnamed;

import java.util.List;

// Stands for foundation's TextFieldKeyInput: a its state, c the value, d editable, f the prepared
// selection state, g the offset mapping, h the undo manager, i the dead-key combiner, j onValueChange,
// a(List) applies edit commands.
public abstract class og2 {
    public r41 a;
    public lh2 c;
    public boolean d;
    public gi2 f;
    public si1 g;
    public Undo h;
    public m60 i;
    public kp0 j;

    public abstract void a(List commands);

    // Stands for foundation's UndoManager: e forces the next snapshot.
    public static final class Undo {
        public boolean e;
    }
}
