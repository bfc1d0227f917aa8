// Stands for kotlinx.serialization.internal.PrimitiveArrayBuilder (a = build, b = ensureCapacity, d = position).
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract Object a();

    public abstract void b(int required);

    public abstract int d();
}
