/*
 * Stores the counts of a deletion around the cursor: a is the count before it and b the count
 * after it, as the constructor names them.
 */
package unnamed;

/** Stands for androidx.compose.ui.text.input.DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor). */
public final class DeleteSurroundingTextCommand {
    public final int a;
    public final int b;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }
}
