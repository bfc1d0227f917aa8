package unnamed;

/** Stands for androidx.compose.ui.unit.DpOffset: two values packed in one long. */
public final class va0 {
    public final long a;

    public va0(long packed) {
        this.a = packed;
    }
}
