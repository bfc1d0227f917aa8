package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.functions.Function1;
import java.util.List;

// Stands for foundation's TextFieldKeyInput: a its state, c the value, d editable, f the prepared
// selection state, g the offset mapping, h the undo manager, i the dead-key combiner, j onValueChange,
// a(List) applies edit commands.
public abstract class TextFieldKeyInput {
    public LegacyTextFieldState a;
    public TextFieldValue c;
    public boolean d;
    public TextPreparedSelectionState f;
    public OffsetMapping g;
    public Undo h;
    public DeadKeyCombiner i;
    public Function1 j;

    public abstract void a(List commands);

    // Stands for foundation's UndoManager: e forces the next snapshot.
    public static final class Undo {
        public boolean e;
    }
}
