package unnamed;

// Stands for protobuf-lite's ExtensionRegistryLite; only its type is used here.
public final class ExtensionLookup {
}
