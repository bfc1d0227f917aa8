// Stands for androidx.compose.ui.focus.FocusRequesterNode: a node registered with one source.
package unnamed;

public final class PainterNode extends ModifierNode {
    public PainterSource source;
}
