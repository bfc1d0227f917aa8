package unnamed;

/** Stands for androidx.compose.ui.geometry.Size: two values packed in one long. */
public final class u72 {
    public final long a;

    public u72(long packed) {
        this.a = packed;
    }
}
