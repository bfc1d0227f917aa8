package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

// Stands for protobuf-lite's ByteString: a thin wrapper over one.
public final class ByteBlock {
    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }
}
