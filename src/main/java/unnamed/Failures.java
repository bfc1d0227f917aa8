package unnamed;

import java.io.File;

/**
 * Stands for Kotlin's failure throws: a failed check() (an IllegalStateException with the given
 * message) and kotlin.NoWhenBranchMatchedException after an exhaustive when.
 */
public final class Failures {
    /** Throws for a file whose name fails a check; the message is prefix, file, suffix in that order. */
    public static void fileError(File file, String suffix, String prefix) {
        throw new IllegalStateException(prefix + file + suffix);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
