package unnamed;

// Stands for foundation's key-command body of TextFieldKeyInput (kind 19), run on a prepared
// selection. The library's command table is not carried here: running it fails.
public final class p1 implements kp0 {
    public final d01 command;
    public final og2 input;
    public final xv1 consumed;
    public final byte kind;

    public p1(d01 command, og2 input, xv1 consumed, byte kind) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object h(Object selection) {
        throw new UnsupportedOperationException("key command");
    }
}
