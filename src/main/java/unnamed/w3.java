package unnamed;

import kotlin.jvm.functions.Function0;

// Stands for the dismiss action { owner.dismiss(); true } of a snackbar (kind 25).
public final class w3 implements Function0 {
    public final n82 owner;
    public final byte kind;

    public w3(n82 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.a();
        return Boolean.TRUE;
    }
}
