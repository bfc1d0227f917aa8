package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Stands for kotlinx.coroutines.BuildersKt.launch with its default arguments (M is launch$default), and
// kotlin.jvm.internal.Intrinsics.areEqual (E).
public final class jx0 {
    public static Job M(w40 scope, Object context, Object start, Function2 block, int defaults) {
        // Bit 0 of defaults asks for the default context, bit 1 for the default start.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static boolean E(Object first, Object second) {
        // Null-safe equals, as Kotlin's == on objects.
        return Intrinsics.areEqual(first, second);
    }
}
