package unnamed;

import java.util.LinkedHashMap;

import okio.ZipFileSystem;

/** Stands for okio.ZipFileSystem, a read-only file system over one zip archive. */
public final class ZipFileSystemView extends FileSystemBase {
    public ZipFileSystemView(FilePath zipPath, LocalFileSystem system, LinkedHashMap entries) {
        // The archive comment is not kept, so none is passed.
        super(new ZipFileSystem(zipPath.path, system.fileSystem, entries, null));
    }
}
