package unnamed;

// Stands for kotlin.jvm.functions.Function0: a is its invoke.
public interface zo0 {
    Object a();
}
