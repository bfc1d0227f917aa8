package unnamed;

// Stands for kotlinx.serialization.internal.EnumDescriptor: e the names of its elements.
public final class ci0 {
    public final String[] e;

    public ci0(String[] e) {
        this.e = e;
    }
}
