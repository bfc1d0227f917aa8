package unnamed;

// Stands for foundation's KeyCommand: d tells whether the command edits the text.
public final class d01 {
    public final boolean d;

    public d01(boolean d) {
        this.d = d;
    }
}
