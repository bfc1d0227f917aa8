package unnamed;

/** Stands for androidx.compose.ui.geometry.Size: two values packed in one long. */
public final class PackedSize {
    public final long a;

    public PackedSize(long packed) {
        this.a = packed;
    }
}
