package unnamed;

import okio.Path;

/** Stands for okio's ResourceFileSystem.ROOT, the root a class path jar is mounted at. */
public final class ResourceRoots {
    public static final FilePath ROOT = new FilePath(Path.get("/"));
}
