package unnamed;

/** Stands for androidx.compose.ui.unit.IntSize: two values packed in one long. */
public final class pw0 {
    public final long a;

    public pw0(long packed) {
        this.a = packed;
    }
}
