package unnamed;

// Stands for protobuf-lite's Schema: how one message type is built, merged, compared and written.
public interface MessageSchemaOps {
    ProtoMessage newInstance();

    boolean hasExtensions(Object message);

    void mergeFromStream(Object message, InputReader reader, ExtensionLookup extensionRegistry);

    void discardUnknownFields(Object message);

    int unknownFieldsHashCode(ProtoMessage message);

    void mergeUnknownFields(Object message, Object other);

    boolean unknownFieldsEquals(ProtoMessage message, ProtoMessage other);

    int unknownFieldsSerializedSize(ProtoMessage message);

    void writeExtensions(Object message, FieldWriter writer);
}
