package unnamed;

// Stands for protobuf-lite's MessageLite; only its type is used here.
public interface AbstractProtoMessage {
}
