package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

// Stands for protobuf-lite's CodedOutputStream (as shaded in DataStore): a thin wrapper over one.
public final class BufferedOutput {
    public final CodedOutputStream output;

    public BufferedOutput(CodedOutputStream output) {
        this.output = output;
    }

    public static int computeVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    // A fixed64 field has the same size whatever its value, so 0 stands for it.
    public static int computeFixed64Size(int fieldNumber) {
        return CodedOutputStream.computeFixed64Size(fieldNumber, 0L);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value);
    }

    // A fixed32 field has the same size whatever its value, so 0 stands for it.
    public static int computeFixed32Size(int fieldNumber) {
        return CodedOutputStream.computeFixed32Size(fieldNumber, 0);
    }

    // The write methods take their arguments in the callers' order and turn the stream's
    // IOException into an unchecked one, as the callers declare none.
    public void writeUInt64(Long value, int fieldNumber) {
        try {
            output.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFixed64(Long value, int fieldNumber) {
        try {
            output.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            output.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFixed32(int fieldNumber, Integer value) {
        try {
            output.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
