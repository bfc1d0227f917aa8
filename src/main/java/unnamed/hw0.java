package unnamed;

/** Stands for androidx.compose.ui.unit.IntOffset: two values packed in one long. */
public final class hw0 {
    public final long a;

    public hw0(long packed) {
        this.a = packed;
    }
}
