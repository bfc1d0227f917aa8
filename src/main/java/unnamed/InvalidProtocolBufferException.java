package unnamed;

// Stands for protobuf-lite's InvalidProtocolBufferException (as shaded in DataStore).
public final class InvalidProtocolBufferException {
    // The library's own factory is package-private; its exception type is public.
    public static Throwable invalidWireType() {
        return new androidx.datastore.preferences.protobuf.InvalidProtocolBufferException.InvalidWireTypeException("invalid wire type");
    }
}
