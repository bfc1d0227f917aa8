// Stands for androidx.compose.ui.node.ModifierNodeElement, over nodes of type ModifierNode.
package unnamed;

public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> {
}
