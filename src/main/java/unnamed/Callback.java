package unnamed;

// Stands for kotlin.jvm.functions.Function0 (a UI callback); only its type is used here.
public interface Callback {
}
