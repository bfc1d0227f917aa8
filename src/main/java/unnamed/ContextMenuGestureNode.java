package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

// Stands for foundation's text context menu gesture node: w0 is its coroutine scope.
public abstract class ContextMenuGestureNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public abstract CoroutineScope w0();
}
