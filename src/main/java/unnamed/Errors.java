package unnamed;

import androidx.compose.runtime.PreconditionsKt;

/** Stands for Compose runtime's precondition helpers. */
public final class Errors {
    /** Throws IllegalStateException with the message; it never returns. */
    public static void illegalState(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }
}
