package unnamed;

/** Stands for androidx.compose.ui.geometry.Offset: two values packed in one long. */
public final class pi1 {
    public final long a;

    public pi1(long packed) {
        this.a = packed;
    }
}
