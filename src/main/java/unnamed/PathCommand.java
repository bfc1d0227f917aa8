package unnamed;

// Stands for androidx.compose.ui.graphics.vector.PathNode (mask bit 1 clear: a curve; bit 2 clear: a quad).
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
