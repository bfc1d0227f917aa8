package unnamed;

import java.io.File;

/** Stands for the failure of a Kotlin check(): an IllegalStateException with the given message. */
public final class Failures {
    /** Throws for a file whose name fails a check; the message is prefix, file, suffix in that order. */
    public static void fileError(File file, String suffix, String prefix) {
        throw new IllegalStateException(prefix + file + suffix);
    }
}
