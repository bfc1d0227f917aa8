package unnamed;

import java.io.File;

/**
 * Stands for the failure of a Kotlin check() (an IllegalStateException with the given message) and the
 * throw of kotlin.NoWhenBranchMatchedException after an exhaustive when.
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
