package unnamed;

import java.io.IOException;

import okio.FileSystem;

/** Stands for okio's FileSystem.SYSTEM, the local file system. */
public final class LocalFileSystem extends FileSystemBase {
    public static final LocalFileSystem SYSTEM = new LocalFileSystem(FileSystem.SYSTEM);

    private LocalFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    /** Opens the file for random-access reads; the caller closes the handle. */
    public ReadHandle openReadOnly(FilePath file) throws IOException {
        return new ReadHandle(this.fileSystem.openReadOnly(file.path));
    }
}
