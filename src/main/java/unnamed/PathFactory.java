/*
 * Turns a java.io.File into a FilePath over the okio path of that same file.
 */
package unnamed;

import java.io.File;

import okio.Path;

/** Stands for okio's Path.Companion.get(File). */
public final class PathFactory {
    public static FilePath fromFile(File file) {
        return new FilePath(Path.get(file));
    }
}
