package unnamed;

/** Stands for androidx.compose.ui.unit.Dp. */
public final class ta0 {
    public final float d;

    public ta0(float value) {
        this.d = value;
    }
}
