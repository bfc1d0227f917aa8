package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0, a function of no arguments. */
public interface Action0 extends Function0 {
}
