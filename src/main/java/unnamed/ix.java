package unnamed;

// Stands for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
public final class ix {
    public final String text;
    public final int newCursorPosition;

    public ix(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
