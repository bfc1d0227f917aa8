package unnamed;

// Stands for kotlin.jvm.functions.Function1 (a one-argument callback).
public interface Action1 {
}
