package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stands for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField (the String overload).
public final class ActionRenderer {
    // Slots whose arguments are stand-ins carrying no library object take the library's default:
    // keyboard options (6), keyboard actions (7), visual transformation (11), interaction source
    // (13), cursor brush (14) and decoration box (15).
    private static final int STAND_IN_DEFAULTS = (1 << 6) | (1 << 7) | (1 << 11) | (1 << 13) | (1 << 14) | (1 << 15);

    public static void render(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
            BorderSpec keyboardOptions, ChangeListener keyboardActions, boolean singleLine, int maxLines, int minLines, SolidBrush visualTransformation,
            Function1 onTextLayout, InteractionSource interactionSource, ScopeSpec cursorBrush, ColorValue decorationBox, Composer composer, int changed) {
        // The two callbacks are handed on as Function1s that call them and yield Unit.
        Function1 valueChange = text -> {
            onValueChange.invoke(text);
            return Unit.INSTANCE;
        };
        Function1 textLayout = layout -> {
            onTextLayout.invoke(layout);
            return Unit.INSTANCE;
        };
        BasicTextFieldKt.BasicTextField(value, valueChange, modifier, enabled, readOnly, textStyle, null, null, singleLine, maxLines, minLines, null,
                textLayout, null, null, null, composer.composer, changed, 0, STAND_IN_DEFAULTS);
    }
}
