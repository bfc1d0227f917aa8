package unnamed;

// Stands for the composable lambda that puts a text field's label in its scope ({ label() }).
public final class LabelContent {
    public final ComposableLambda label;

    public LabelContent(ComposableLambda label, byte kind) {
        this.label = label;
    }
}
