// Stands for kotlin.jvm.functions.Function1 (h = invoke).
package unnamed;

public interface kp0 {
    Object h(Object argument);
}
