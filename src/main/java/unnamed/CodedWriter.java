/*
 * Writes protobuf data through a CodedOutputStream that buffers it over an OutputStream;
 * flushBuffer pushes the buffered bytes through to that stream.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

// Stands for protobuf's CodedOutputStream (androidx.datastore.preferences.protobuf).
public final class CodedWriter {
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    public final CodedOutputStream output;
    public int position;

    /**
     * bufferSize sets how many bytes are held before they are written to stream.
     */
    public CodedWriter(OutputStream stream, int bufferSize) {
        this.output = CodedOutputStream.newInstance(stream, bufferSize);
    }

    public void flushBuffer() {
        try {
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
