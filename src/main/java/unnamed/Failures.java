package unnamed;

// Stands for the throw of kotlin.NoWhenBranchMatchedException after an exhaustive when.

public final class Failures {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
