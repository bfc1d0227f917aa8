// Stands for a compiler-merged save lambda of a Saver; kind picks which one.
package unnamed;

public final class SaveFunction {
    public final byte kind;

    public SaveFunction(byte kind) {
        this.kind = kind;
    }
}
