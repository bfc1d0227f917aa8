package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;

// Stands for protobuf-lite's CodedOutputStreamWriter: e is its output, H its writeBytes.
public class i91 {
    // The BufferedOutput this writer writes to.
    public Object e;

    public void H(int fieldNumber, ByteString value) {
        try {
            ((BufferedOutput) e).output.writeBytes(fieldNumber, value);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
