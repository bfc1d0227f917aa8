package unnamed;

import androidx.compose.runtime.PreconditionsKt;

import kotlin.NoWhenBranchMatchedException;

/** Stands for Compose runtime's precondition helpers and kotlin's NoWhenBranchMatchedException. */
public final class Errors {
    /** Throws IllegalStateException with the message; it never returns. */
    public static void illegalState(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }

    /** Thrown where a when has no branch for the value. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
