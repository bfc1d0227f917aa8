package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands for kotlin.jvm.functions.Function2: e is its invoke. */
public interface op0 extends Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        // Kotlin callers invoke the function; the body is written as e.
        return e(p1, p2);
    }
}
