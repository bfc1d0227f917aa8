package unnamed;

import java.io.IOException;

// Stands for androidx.datastore.core.CorruptionException (final there, so it is declared here).
public final class DataCorruptedException extends IOException {
    public DataCorruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
