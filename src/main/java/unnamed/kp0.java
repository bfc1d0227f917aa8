package unnamed;

// Stands for kotlin.jvm.functions.Function1: h is its invoke.
public interface kp0 {
    Object h(Object argument);
}
