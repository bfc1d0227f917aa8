/* Stands for a ComposeUiNode callback lambda (ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion). */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NodeCallback extends Function1<ComposeUiNode, Unit> {
}
