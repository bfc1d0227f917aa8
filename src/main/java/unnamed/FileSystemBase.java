package unnamed;

import okio.FileSystem;

/** Stands for okio.FileSystem; holds the okio file system it stands for. */
public abstract class FileSystemBase {
    public final FileSystem fileSystem;

    public FileSystemBase(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
