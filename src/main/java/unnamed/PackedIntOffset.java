package unnamed;

/** Stands for androidx.compose.ui.unit.IntOffset: two values packed in one long. */
public final class PackedIntOffset {
    public final long a;

    public PackedIntOffset(long packed) {
        this.a = packed;
    }
}
