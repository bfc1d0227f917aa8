package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for the suspend lambda in which foundation's CoreTextField brings the selection end into
// view (bringSelectionEndIntoView).
public final class t6 implements Function2 {
    public t6(yp requester, lh2 value, r41 state, bi2 layoutResult, si1 offsetMapping, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Its arguments are stand-ins that carry no library objects, so there is nothing to hand on.
        throw new UnsupportedOperationException("the text layout is private to the text field");
    }
}
