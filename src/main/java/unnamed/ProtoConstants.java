package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

// Stands for protobuf's Internal (the shared empty byte array).
public final class ProtoConstants {
    public static final byte[] EMPTY_BYTES = Internal.EMPTY_BYTE_ARRAY;
}
