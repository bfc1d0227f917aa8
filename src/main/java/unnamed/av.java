package unnamed;

import kotlin.ResultKt;

/** Stands for kotlin.ResultKt: R is throwOnFailure. */
public final class av {
    /** Throws the failure a resumed continuation was given, so a state machine never runs on it. */
    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
