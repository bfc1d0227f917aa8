package unnamed;

// Stands for androidx.compose.ui.geometry.Offset (a = the packed value).
public final class pi1 {
    public final long a;

    public pi1(long a) {
        this.a = a;
    }
}
