package unnamed;

// Stands for the owner class named by references to local functions (kotlin.jvm.internal.Intrinsics.Kotlin).
public final class LocalFunctionsOwner {
    private LocalFunctionsOwner() {
    }
}
