package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

// Stands for foundation's BringIntoViewResponderNode: I0 is its local bringIntoView$localRect, the
// rectangle of the child to bring into view, which the node computes (a).
public abstract class BringIntoViewResponderNode {
    public static Object I0(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider) {
        return node.a(coordinates, boundsProvider);
    }

    public abstract Object a(LayoutCoordinates coordinates, Function0 boundsProvider);
}
