/* Stands for Compose runtime's precondition helpers and kotlin's NoWhenBranchMatchedException. */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the message; it never returns. */
    public static void illegalState(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
