// Stands for androidx.compose.ui.node.DrawModifierNode.
package unnamed;

public interface DrawModifier {
    void draw(DrawScope drawScope);
}
