package unnamed;

// Stands for an androidx.compose.ui.graphics.ColorProducer reading a colour through a property reference.
public final class ColorProducer {
    public final PropertyRef property;

    public ColorProducer(PropertyRef property) {
        this.property = property;
    }
}
