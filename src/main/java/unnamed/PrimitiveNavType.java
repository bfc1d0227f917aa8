// Stands for navigation's NavType subclasses that the compiler merged; kind picks which type.
package unnamed;

public final class PrimitiveNavType extends NavType {
    public final byte kind;

    public PrimitiveNavType(byte kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }
}
