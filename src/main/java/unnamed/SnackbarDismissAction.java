package unnamed;

import kotlin.jvm.functions.Function0;

// Stands for the dismiss action { owner.dismiss(); true } of a snackbar (kind 25).
public final class SnackbarDismissAction implements Function0 {
    public final SnackbarData owner;
    public final byte kind;

    public SnackbarDismissAction(SnackbarData owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.a();
        return Boolean.TRUE;
    }
}
