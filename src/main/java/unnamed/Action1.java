// Stands for kotlin.jvm.functions.Function1 (accept = invoke).
package unnamed;

public interface Action1 {
    Object accept(Object argument);
}
