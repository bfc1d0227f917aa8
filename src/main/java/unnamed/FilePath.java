/*
 * Wraps one okio Path in a final field that the constructor sets once.
 */
package unnamed;

import okio.Path;

/** Stands for okio.Path. */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }
}
