package unnamed;

// Stands for protobuf-lite's Writer; only its type is used here.
public interface FieldWriter {
}
