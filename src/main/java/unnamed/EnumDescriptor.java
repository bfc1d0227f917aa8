package unnamed;

// Stands for kotlinx.serialization.internal.EnumDescriptor: e the names of its elements.
public final class EnumDescriptor {
    public final String[] e;

    public EnumDescriptor(String[] e) {
        this.e = e;
    }
}
