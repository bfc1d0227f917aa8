/* Stands for kotlin's NoWhenBranchMatchedException, thrown when a when has no branch for a value. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
