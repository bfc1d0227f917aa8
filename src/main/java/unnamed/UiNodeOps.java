/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and setters. */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps ComposeUiNode's companion factory and setters in this code's NodeFactory, NodeSetter and
 * NodeCallback types, fetched once when the class loads.
 */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH;
    public static final NodeCallback NODE_CALLBACK;
    public static final NodeSetter SET_MODIFIER;

    static {
        // Read once; all six fields come from this companion.
        ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
        // Each call makes a new node through the library's constructor.
        CONSTRUCTOR = () -> nodes.getConstructor().invoke();
        SET_MEASURE_POLICY = setter(nodes.getSetMeasurePolicy());
        SET_COMPOSITION_LOCALS = setter(nodes.getSetResolvedCompositionLocals());
        SET_COMPOSITE_KEY_HASH = setter(nodes.getSetCompositeKeyHash());
        Function1 assertion = nodes.getApplyOnDeactivatedNodeAssertion();
        // Hands the node to the deactivated-node assertion and returns its Unit.
        NODE_CALLBACK = node -> (kotlin.Unit) assertion.invoke(node);
        SET_MODIFIER = setter(nodes.getSetModifier());
    }

    private UiNodeOps() {
    }

    // Each real setter is typed by its value; the Java code hands values on as Object
    private static NodeSetter setter(Function2 real) {
        // The cast fits because each wrapped setter returns Unit.
        return (node, value) -> (kotlin.Unit) real.invoke(node, value);
    }
}
