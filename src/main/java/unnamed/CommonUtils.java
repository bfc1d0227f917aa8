package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stands for library helpers: kotlinx.coroutines' CoroutineScope.cancel and okio's resource keepPath. */
public final class CommonUtils {
    /** Cancels the scope's job and its children; a null cause gives a default CancellationException. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Class files are not resources, so a class path root leaves them out of its index. */
    public static boolean keepPath(FilePath path) {
        return !StringsKt.endsWith(path.path.name(), ".class", true);
    }
}
