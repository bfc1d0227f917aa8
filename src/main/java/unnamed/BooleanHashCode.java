// Stands for a compiler-made outline of a hashCode step for a boolean field.
package unnamed;

public final class BooleanHashCode {
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
