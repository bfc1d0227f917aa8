package unnamed;

// Stands for kotlin.jvm.functions.Function1 (accept = invoke).
public interface Action1 {
    Object accept(Object argument);
}
