package unnamed;

// Stands for kotlin.jvm.internal.Ref.IntRef (value is its element).
public final class ValueRef {
    public int value;
}
