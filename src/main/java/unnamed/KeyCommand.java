package unnamed;

// Stands for foundation's KeyCommand: d tells whether the command edits the text.
public final class KeyCommand {
    public final boolean d;

    public KeyCommand(boolean d) {
        this.d = d;
    }
}
