/*
 * Wraps an okio Source in a buffer and reads little-endian integers and UTF-8 text from it, or
 * skips bytes. Each method passes straight to the one buffered source, and close also closes the
 * wrapped source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** Stands for okio's buffered source (Source.buffer()), read here in little-endian order. */
public final class LittleEndianSource implements Closeable {
    public final BufferedSource source;

    public LittleEndianSource(Source source) {
        // All reads go through this single buffer, so bytes fetched ahead from the raw source stay
        // available to the next call.
        this.source = Okio.buffer(source);
    }

    public int readIntLe() throws IOException {
        return this.source.readIntLe();
    }

    public short readShortLe() throws IOException {
        return this.source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return this.source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        this.source.skip(byteCount);
    }

    /** Reads byteCount bytes as UTF-8 text. */
    public String readString(int byteCount) throws IOException {
        // okio throws EOFException when fewer than byteCount bytes remain.
        return this.source.readUtf8(byteCount);
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
