/*
 * Static forwards to protobuf-lite's CodedOutputStream, giving the encoded byte counts a message
 * needs before it is written.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

// Stands for protobuf-lite's CodedOutputStream size helpers.
public final class OutputSizes {
    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int uint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /**
     * The count covers the tag, the length prefix and the ByteBlock's bytes.
     */
    public static int bytesSize(int fieldNumber, ByteBlock value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
    }
}
