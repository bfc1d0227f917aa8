package unnamed;

// Stands for material3's text-field background drawing block (drawWithCache over a shape and a colour).
public final class BackgroundElement {
    public final FieldShape shape;
    public final ColorProducer color;

    public BackgroundElement(FieldShape shape, ColorProducer color, byte kind) {
        this.shape = shape;
        this.color = color;
    }
}
