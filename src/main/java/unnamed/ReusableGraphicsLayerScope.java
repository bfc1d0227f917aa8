package unnamed;

/** Stands for androidx.compose.ui.graphics.ReusableGraphicsLayerScope: q its compositing strategy, d its changed-fields mask. */
public final class ReusableGraphicsLayerScope {
    public int d;
    public int q;
}
