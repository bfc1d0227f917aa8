package unnamed;

// Stands for foundation's TextPreparedSelectionState: a the remembered horizontal position.
public final class TextPreparedSelectionState {
    public Float a;
}
