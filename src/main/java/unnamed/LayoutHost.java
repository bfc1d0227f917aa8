package unnamed;

// Stands for androidx.compose.ui.draw.BuildDrawCacheParams (layout direction, density and size of a draw cache).
public interface LayoutHost {
    LayoutDirection getLayoutDirection();

    Dimensions getDimensions();

    long getPackedSize();
}
