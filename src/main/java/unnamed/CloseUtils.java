package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

// Stands for kotlin.io.CloseableKt (closes a resource while an exception is under way).
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
