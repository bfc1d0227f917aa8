package unnamed;

// Stands for androidx.compose.ui.unit.Dp (a boxed width).
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
