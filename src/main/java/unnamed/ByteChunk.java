package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

// Stands for protobuf's ByteString (androidx.datastore.preferences.protobuf).
public final class ByteChunk {
    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    // Copies the first count bytes into the start of target
    public void copyTo(byte[] target, int count) {
        bytes.copyTo(target, 0, 0, count);
    }

    public static ByteChunk copyFrom(byte[] source, int offset, int size) {
        return new ByteChunk(ByteString.copyFrom(source, offset, size));
    }
}
