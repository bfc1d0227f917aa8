// Stands for a compiler-merged lambda class bound to one receiver; kind picks which lambda.
package unnamed;

public final class BoundLambda {
    public final Object receiver;
    public final byte kind;

    public BoundLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }
}
