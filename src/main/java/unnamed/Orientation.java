package unnamed;

// Stands for a folded library constant holding one int value (1 or 2).
public final class Orientation {
    public final int value;

    public Orientation(int value) {
        this.value = value;
    }
}
