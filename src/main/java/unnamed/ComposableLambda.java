package unnamed;

// Stands for kotlin.jvm.functions.Function2.
public interface ComposableLambda extends kotlin.jvm.functions.Function2 {
}
