/*
 * Holds the text to commit and the cursor position after it, as two final fields.
 */
package unnamed;

// Stands for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
