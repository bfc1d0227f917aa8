/*
 * Runs the initializer on the first getValue call and returns that same result to every later
 * call.
 */
package unnamed;

// Stands for kotlin.SynchronizedLazyImpl (kotlin.LazyKt.lazy).

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue {
    public final Lazy lazy;

    public LazyValue(Function0 initializer) {
        // With no mode given, lazy synchronizes, so concurrent first reads still run the
        // initializer once.
        this.lazy = LazyKt.lazy(initializer);
    }

    public final Object getValue() {
        return this.lazy.getValue();
    }
}
