package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stands for androidx.compose.foundation.AbstractClickableNode: t its interaction source, F the key
// presses in progress, H the indirect pointer press, Q0 sets up its indication, w0 its coroutine scope.
public abstract class AbstractClickableNode {
    public Object t;
    public LongObjectMap F;
    public PressEvent H;

    public abstract void Q0();

    public abstract CoroutineScope w0();
}
