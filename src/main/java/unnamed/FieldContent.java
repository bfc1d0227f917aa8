package unnamed;

import androidx.compose.ui.text.TextStyle;

// Stands for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField (the TextFieldValue overload).
public final class FieldContent {
    // The value, its callbacks and most options arrive as stand-ins that carry no library object, so
    // there is nothing to hand on to BasicTextField and the field emits nothing.
    public static void render(FieldState value, Action1 onValueChange, ThemeColors colors, TextStyle textStyle, ModifierChain modifier,
            Action1 onTextLayout, InteractionSource interactionSource, SolidBrush cursorBrush, boolean enabled, int minLines, int maxLines,
            FieldStyle visualTransformation, KeyboardConfig keyboardOptions, boolean singleLine, boolean readOnly, ColorValue decorationBox,
            Composer composer, int changed, int changed1) {
    }
}
