/*
 * A path command that moves to (x, y) without drawing, passing 3 to PathCommand.
 */
package unnamed;

// Stands for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
public final class MoveTo extends PathCommand {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
