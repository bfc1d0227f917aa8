/*
 * Packs several small coroutine bodies into one class, choosing the body by the label byte fixed
 * at construction. invoke calls r to make a copy bound to the caller's completion, then runs that
 * copy's t with Unit. Each body ends in one of two ways. It either sets the receiver's flag f and
 * conditionally calls f(null) on its g, or it calls receiver.a(). Every copy shares the same
 * receiver instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateMachineContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Selects the body in both r and t; values 0 to 6 have their own cases and anything else falls
     * to default.
     */
    public final byte label;
    /**
     * Shared with every copy made by r, so f, g and a() act on the same object across copies.
     */
    public final PressGestureScope receiver;

    public StateMachineContinuation(PressGestureScope receiver, Continuation completion, byte label) {
        // The 2 matches the two parameters invoke accepts.
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
    }

    /**
     * Every label builds a fresh continuation through r with the same label, then runs it with
     * Unit.INSTANCE as its result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // r ignores its value argument, yet p1 is still cast to CoroutineScope, so a non-scope p1
        // fails here with ClassCastException; null passes the cast.
        switch (this.label) {
            case 0: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 1: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 2: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 3: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 4: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 5: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            case 6: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
            default: {
                return ((StateMachineContinuation) r((Continuation) p2, (CoroutineScope) p1)).t(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        // The copy keeps this label, except that any label outside 0 to 6 becomes 7, which t also
        // handles in its default branch, so behavior stays the same.
        switch (this.label) {
            case 0: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 0);
            }
            case 1: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 1);
            }
            case 2: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 2);
            }
            case 3: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 3);
            }
            case 4: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 4);
            }
            case 5: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 5);
            }
            case 6: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 6);
            }
            default: {
                return new StateMachineContinuation(this.receiver, completion, (byte) 7);
            }
        }
    }

    /**
     * ResultKt.throwOnFailure(result) always runs first. Labels 0, 3 and 6 set receiver.f before touching g, and call
     * g.f(null) only when g.c() holds. Every other label calls receiver.a() instead.
     */
    @Override
    public final Object t(Object result) {
        // Returned by every branch, so t never yields another value once throwOnFailure passes.
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0: {
                // A failed Result rethrows its exception here before any receiver state changes;
                // the Unit passed by invoke is not a failure.
                ResultKt.throwOnFailure(result);
                // Setting f before reaching g means f is already true when g.f(null) runs; if
                // g.c() is false, only f changes.
                this.receiver.f = true;
                MutexLock g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                this.receiver.a();
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                this.receiver.a();
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                this.receiver.f = true;
                MutexLock g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                this.receiver.a();
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                this.receiver.a();
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                this.receiver.f = true;
                MutexLock g = this.receiver.g;
                if (g.c()) {
                    g.f(null);
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.receiver.a();
                return unit;
            }
        }
    }
}
