// Stands for a call the compiler left to load a library class before use; it has nothing to check here.
package unnamed;

public final class RuntimeCheck {
    public static void verify() {
        // Nothing to verify: the class it loaded is loaded by its first use.
    }
}
