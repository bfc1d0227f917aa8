package unnamed;

import okio.internal.ZipEntry;

/** Stands for okio.internal.ZipEntry, one entry of a zip's central directory. */
public final class ZipEntryRecord {
    public final ZipEntry entry;
    // Offset of the entry's local header in the archive.
    public final long offset;
    public final FilePath canonicalPath;

    public ZipEntryRecord(ZipEntry entry) {
        this.entry = entry;
        this.offset = entry.getOffset();
        this.canonicalPath = new FilePath(entry.getCanonicalPath());
    }
}
