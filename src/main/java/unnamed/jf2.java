package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

// Stands for foundation's text context menu gesture node: w0 is its coroutine scope.
public abstract class jf2 extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public abstract w40 w0();
}
