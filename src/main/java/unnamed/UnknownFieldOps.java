package unnamed;

// Stands for protobuf-lite's UnknownFieldSchema: mutableFieldsOf is its getBuilderFromMessage.
public final class UnknownFieldOps {
    public static Object mutableFieldsOf(Object message) {
        // The library's UnknownFieldSchema is package-private, so there is nothing to hand on to.
        throw new UnsupportedOperationException("unknown-field schemas are private to protobuf-lite");
    }
}
