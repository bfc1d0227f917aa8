package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0, a function of no arguments. */
public interface Producer extends Function0<Object> {
}
