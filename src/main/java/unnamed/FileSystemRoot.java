package unnamed;

/** Stands for kotlin.Pair<okio.FileSystem, okio.Path>: a file system and the root path in it. */
public final class FileSystemRoot {
    public final FileSystemBase fileSystem;
    public final FilePath path;

    public FileSystemRoot(FileSystemBase fileSystem, FilePath path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }
}
