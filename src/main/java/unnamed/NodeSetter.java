/* Stands for a ComposeUiNode setter lambda (ComposeUiNode.Companion's SetModifier, SetMeasurePolicy, ...). */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<ComposeUiNode, Object, Unit> {
}
