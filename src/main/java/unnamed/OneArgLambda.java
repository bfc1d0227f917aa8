package unnamed;

// Stands for kotlin.jvm.functions.Function1 (invoke).
public interface OneArgLambda {
    Object invoke(Object argument);
}
