package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stands for kotlin.io's closeFinally, the close of a use {} block. */
public final class Closeables {
    /** Closes the resource; a failure while closing is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
