package unnamed;

/** Stands for androidx.compose.ui.geometry.Offset: two values packed in one long. */
public final class PackedOffset {
    public final long a;

    public PackedOffset(long packed) {
        this.a = packed;
    }
}
