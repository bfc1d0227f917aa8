// Stands for a compiler-merged restore lambda of a Saver; kind picks which one.
package unnamed;

public final class RestoreFunction {
    public final byte kind;

    public RestoreFunction(byte kind) {
        this.kind = kind;
    }
}
