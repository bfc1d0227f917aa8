package unnamed;

/** Stands for androidx.compose.ui.unit.IntSize: two values packed in one long. */
public final class PackedIntSize {
    public final long a;

    public PackedIntSize(long packed) {
        this.a = packed;
    }
}
