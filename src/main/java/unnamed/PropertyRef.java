package unnamed;

// Stands for kotlin.jvm.internal.PropertyReference0Impl (a bound reference to a State's value).
public final class PropertyRef {
    public final Object receiver;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }
}
