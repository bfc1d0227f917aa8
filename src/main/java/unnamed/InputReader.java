package unnamed;

// Stands for protobuf-lite's Reader; only its type is used here.
public interface InputReader {
}
