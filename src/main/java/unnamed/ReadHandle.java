/*
 * Wraps an okio file handle to report the file's size, open sources at a chosen offset, and close
 * the handle.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;
import okio.Source;

/** Stands for okio.FileHandle. */
public final class ReadHandle implements Closeable {
    public final FileHandle handle;

    public ReadHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return this.handle.size();
    }

    /** A source that reads the file from fileOffset on. */
    public Source source(long fileOffset) throws IOException {
        // Each call starts a new source at fileOffset, so reading 10 bytes from offset 100 stops
        // at 110 without moving any other source.
        return this.handle.source(fileOffset);
    }

    @Override
    public void close() throws IOException {
        this.handle.close();
    }
}
