package unnamed;

// Stands for androidx.compose.foundation.AbstractClickableNode: t its interaction source, F the key
// presses in progress, H the indirect pointer press, Q0 sets up its indication, w0 its coroutine scope.
public abstract class iv {
    public Object t;
    public qd1 F;
    public ft1 H;

    public abstract void Q0();

    public abstract w40 w0();
}
