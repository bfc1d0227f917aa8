package unnamed;

// Stands for protobuf-lite's MessageLite.Builder: buildPartial builds without the initialisation check.
public interface MessageBuilder {
    ProtoMessage buildPartial();
}
