// Stands for androidx.compose.ui.Modifier.Node, the same as ModifierNode.
package unnamed;

public abstract class gc1 extends ModifierNode {
}
