/*
 * Exposes the sink's output stream as a FilterOutputStream, which forwards each write to it.
 */
package unnamed;

import java.io.FilterOutputStream;

// Stands for okio's BufferedSink.outputStream().
public final class SinkOutputStream extends FilterOutputStream {
    public SinkOutputStream(OutputSink sink) {
        super(sink.outputStream());
    }
}
