package unnamed;

// Stands for protobuf-lite's GeneratedMessageLite: its unknown fields, newMutableInstance and
// dynamicMethod (5 is NEW_BUILDER).
public abstract class ProtoMessage implements AbstractProtoMessage {
    public UnknownFieldSet unknownFields;

    public abstract ProtoMessage newMutableInstance();

    public abstract Object dynamicMethod(int method);
}
