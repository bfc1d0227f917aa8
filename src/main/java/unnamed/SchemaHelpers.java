package unnamed;

// Stands for protobuf-lite's SchemaUtil.mergeUnknownFields.
public final class SchemaHelpers {
    public static void mergeUnknownFields(UnknownFieldOps schema, Object message, Object other) {
        // The library's SchemaUtil is package-private, so there is nothing to hand on to.
        throw new UnsupportedOperationException("schema helpers are private to protobuf-lite");
    }
}
