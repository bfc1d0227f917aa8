package unnamed;

import kotlin.jdk7.AutoCloseableKt;

// Stands for kotlin.AutoCloseableKt.closeFinally, the closing step of use {}.
public final class ja {

    public static void k(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
