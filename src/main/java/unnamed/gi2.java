package unnamed;

// Stands for foundation's TextPreparedSelectionState: a the remembered horizontal position.
public final class gi2 {
    public Float a;
}
