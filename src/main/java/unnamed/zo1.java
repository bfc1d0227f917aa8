// Stands for androidx.compose.ui.graphics.vector.PathNode, the same as PathCommand.
package unnamed;

public abstract class zo1 extends PathCommand {
    public zo1(int defaults) {
        super(defaults);
    }
}
