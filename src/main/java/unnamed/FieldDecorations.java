/*
 * Declares the decoration call for a text field. It takes the text, the inner field, the label,
 * the icons, the flags, the padding and the FieldColors, and draws nothing itself.
 */
package unnamed;

// Stands for material3's CommonDecorationBox (internal there).
public final class FieldDecorations {
    /**
     * Every call throws UnsupportedOperationException before using any argument, so any caller
     * that reaches it fails at once.
     */
    public static void decorate(String text, ComposableLambda innerField, OutlinedType type, ComposableBlock label,
            ComposableLambda placeholder, ComposableLambda trailingIcon, ComposableLambda suffix,
            ComposableLambda supportingText, boolean singleLine, boolean enabled, boolean isError,
            InteractionState interactionState, PaddingSpec contentPadding, FieldColors colors, ComposableBlock container,
            UiComposer composer, int changed, int changed1) {
        throw new UnsupportedOperationException("CommonDecorationBox: drawn by the material3 library");
    }
}
