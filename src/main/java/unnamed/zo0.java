package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0: a is its invoke. */
public interface zo0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        // Kotlin callers invoke the function; the body is written as a.
        return a();
    }
}
