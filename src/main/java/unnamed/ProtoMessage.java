package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.io.UncheckedIOException;

// Stands for protobuf-lite's GeneratedMessageLite: its unknown fields, newMutableInstance and
// dynamicMethod (5 is NEW_BUILDER); size and writing hand on to the real message.
public abstract class ProtoMessage implements AbstractProtoMessage {
    public UnknownFieldSet unknownFields;

    public abstract ProtoMessage newMutableInstance();

    public abstract Object dynamicMethod(int method);

    // The real message this one stands for
    public abstract MessageLite toProto();

    public int getSerializedSize(Object unused) {
        return toProto().getSerializedSize();
    }

    public void writeTo(CodedWriter writer) {
        try {
            toProto().writeTo(writer.output);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Bytes written and not yet flushed
        writer.position = writer.output.getTotalBytesWritten();
    }
}
