/*
 * Exposes the source's input stream as a FilterInputStream, which forwards each read to it.
 */
package unnamed;

import java.io.FilterInputStream;

// Stands for okio's BufferedSource.inputStream().
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputSource source) {
        super(source.inputStream());
    }
}
