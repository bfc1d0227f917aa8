package unnamed;

// Stands for kotlin.jvm.internal.Ref.BooleanRef (d = element).
public final class xv1 {
    public boolean d;
}
