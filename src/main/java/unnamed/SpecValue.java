// Stands for a compiler-merged library class whose kind picks its role; only its constructor is called.
package unnamed;

public final class SpecValue {
    public final byte kind;

    public SpecValue(byte kind) {
        this.kind = kind;
    }
}
