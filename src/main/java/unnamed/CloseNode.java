/*
 * A single shared instance stands for the close step of a vector path, since the private
 * constructor allows no other.
 */
package unnamed;

// Stands for androidx.compose.ui.graphics.vector.PathNode.Close.
public final class CloseNode extends PathCommand {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(3);
    }
}
