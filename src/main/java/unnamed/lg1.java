// Stands for navigation's NavType subclasses that the compiler merged; kind picks which type.
package unnamed;

public final class lg1 extends ng1 {
    public final byte kind;

    public lg1(byte kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }
}
