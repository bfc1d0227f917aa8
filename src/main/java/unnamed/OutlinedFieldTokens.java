/*
 * Collects the outlined text field's colour keys as static fields, read once from
 * OutlinedTextFieldTokens.INSTANCE when the class initialises. Each field is a
 * ColorSchemeKeyTokens key, not a colour: Palettes.resolve turns a key into a packed colour
 * against a given palette. Most parts come in four states (focused, plain, disabled and error), so
 * a caller picks one field for each state.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedTextFieldTokens;

// Stands for androidx.compose.material3.tokens.OutlinedTextFieldTokens (the colour tokens of an outlined text field).
public final class OutlinedFieldTokens {
    /**
     * These are the colours of the typed text. Each group of four below follows the same order:
     * focused, plain, disabled, error.
     */
    public static final ColorSchemeKeyTokens FOCUS_INPUT_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusInputColor();
    public static final ColorSchemeKeyTokens INPUT_COLOR = OutlinedTextFieldTokens.INSTANCE.getInputColor();
    public static final ColorSchemeKeyTokens DISABLED_INPUT_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
    public static final ColorSchemeKeyTokens ERROR_INPUT_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorInputColor();
    /**
     * The caret has only two keys, the plain one and the error one, and the error one is read from
     * the focused error caret key.
     */
    public static final ColorSchemeKeyTokens CARET_COLOR = OutlinedTextFieldTokens.INSTANCE.getCaretColor();
    public static final ColorSchemeKeyTokens ERROR_CARET_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorFocusCaretColor();
    /**
     * Border keys, in the same four states as the input text.
     */
    public static final ColorSchemeKeyTokens FOCUS_OUTLINE_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusOutlineColor();
    public static final ColorSchemeKeyTokens OUTLINE_COLOR = OutlinedTextFieldTokens.INSTANCE.getOutlineColor();
    public static final ColorSchemeKeyTokens DISABLED_OUTLINE_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledOutlineColor();
    public static final ColorSchemeKeyTokens ERROR_OUTLINE_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorOutlineColor();
    /**
     * Leading icon keys, in the same four states.
     */
    public static final ColorSchemeKeyTokens FOCUS_LEADING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens LEADING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getLeadingIconColor();
    public static final ColorSchemeKeyTokens DISABLED_LEADING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens ERROR_LEADING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorLeadingIconColor();
    /**
     * Trailing icon keys, kept separate from the leading ones, in the same four states.
     */
    public static final ColorSchemeKeyTokens FOCUS_TRAILING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens TRAILING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getTrailingIconColor();
    public static final ColorSchemeKeyTokens DISABLED_TRAILING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens ERROR_TRAILING_ICON_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorTrailingIconColor();
    /**
     * Label keys, in the four states.
     */
    public static final ColorSchemeKeyTokens FOCUS_LABEL_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusLabelColor();
    public static final ColorSchemeKeyTokens LABEL_COLOR = OutlinedTextFieldTokens.INSTANCE.getLabelColor();
    public static final ColorSchemeKeyTokens DISABLED_LABEL_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledLabelColor();
    public static final ColorSchemeKeyTokens ERROR_LABEL_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorLabelColor();
    /**
     * The placeholder has a single key here, which serves every state.
     */
    public static final ColorSchemeKeyTokens PLACEHOLDER_COLOR = OutlinedTextFieldTokens.INSTANCE.getInputPlaceholderColor();
    /**
     * Supporting text keys, in the four states.
     */
    public static final ColorSchemeKeyTokens FOCUS_SUPPORTING_COLOR = OutlinedTextFieldTokens.INSTANCE.getFocusSupportingColor();
    public static final ColorSchemeKeyTokens SUPPORTING_COLOR = OutlinedTextFieldTokens.INSTANCE.getSupportingColor();
    public static final ColorSchemeKeyTokens DISABLED_SUPPORTING_COLOR = OutlinedTextFieldTokens.INSTANCE.getDisabledSupportingColor();
    public static final ColorSchemeKeyTokens ERROR_SUPPORTING_COLOR = OutlinedTextFieldTokens.INSTANCE.getErrorSupportingColor();
    /**
     * Prefix and suffix text have one key each, with no state variants here.
     */
    public static final ColorSchemeKeyTokens PREFIX_COLOR = OutlinedTextFieldTokens.INSTANCE.getInputPrefixColor();
    public static final ColorSchemeKeyTokens SUFFIX_COLOR = OutlinedTextFieldTokens.INSTANCE.getInputSuffixColor();
}
