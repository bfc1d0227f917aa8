package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.functions.Function2;

// Stands for the suspend lambda in which foundation's CoreTextField brings the selection end into
// view (bringSelectionEndIntoView).
public final class BringSelectionIntoView implements Function2 {
    public BringSelectionIntoView(BringIntoViewRequester requester, TextFieldValue value, LegacyTextFieldState state, TextLayoutResultProxy layoutResult, OffsetMapping offsetMapping, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Its arguments are stand-ins that carry no library objects, so there is nothing to hand on.
        throw new UnsupportedOperationException("the text layout is private to the text field");
    }
}
