package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

// Stands for foundation's key-command body of TextFieldKeyInput (kind 19), run on a prepared
// selection. The library's command table is not carried here: running it fails.
public final class KeyCommandAction implements Function1 {
    public final KeyCommand command;
    public final TextFieldKeyInput input;
    public final Ref.BooleanRef consumed;
    public final byte kind;

    public KeyCommandAction(KeyCommand command, TextFieldKeyInput input, Ref.BooleanRef consumed, byte kind) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        throw new UnsupportedOperationException("key command");
    }
}
