package unnamed;

// Stands for protobuf-lite's ExtensionSchema; only its type is used here.
public final class ExtensionHandler {
}
