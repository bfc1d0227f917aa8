// Stands for androidx.compose.ui.graphics.vector.PathNode (isCurve, isQuad, given as a mask of defaulted flags).
package unnamed;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaults) {
        // A set bit leaves its flag at the default false: bit 1 isCurve, bit 2 isQuad.
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
