/*
 * Holds an integer position with min and max bounds, plus an offset that starts at
 * Integer.MAX_VALUE, and exposes it all as a ScrollTarget. Drags and raw deltas go to a
 * DeltaScroller whose handler is bound to this instance. Two derived states, one checking backward
 * and one checking forward, answer isEnabled and isPressed respectively.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DragState implements ScrollTarget {
    /**
     * A shared saver built from tagged save and restore functions, so the state can be saved and
     * restored from outside the instance.
     */
    public static final StateSaver SAVER = new StateSaver((byte) 26, new SaveFunction((byte) 2), new RestoreFunction((byte) 10), false);
    public final IntState valueState;
    public final IntState minState;
    public final IntState maxState;
    public final InteractionSource dragMonitor = new InteractionSource();
    public final IntState offsetState;
    public final DeltaScroller dragger;
    public final ComputedState canScrollBackward;
    public final ComputedState canScrollForward;
    public float fraction;

    public DragState(int i) {
        this.valueState = new IntState(i);
        this.minState = new IntState(0);
        this.maxState = new IntState(0);
        this.offsetState = new IntState(Integer.MAX_VALUE);
        // The delta handler is bound to this instance with tag 26, so the scroller's handler can
        // reach the states above.
        BoundLambda deltaHandler = new BoundLambda(this, (byte) 26);
        this.dragger = new DeltaScroller(deltaHandler);
        // Both checks are derived states over this instance, so their values follow the states
        // they read instead of being set directly.
        this.canScrollBackward = StateFactory.derivedOf(new DragStateCheck(this, (byte) 0));
        this.canScrollForward = StateFactory.derivedOf(new DragStateCheck(this, (byte) 1));
    }

    @Override
    public final boolean isPressed() {
        // Reads canScrollForward, while isEnabled below reads canScrollBackward.
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean isAnimating() {
        return this.dragger.isAnimating();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final Object drag(ScrollPriority priority, Function2 block, ContinuationHandle continuation) {
        Object result = this.dragger.drag(priority, block, continuation);
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers only ever see one of
        // those two values.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.dragger.dispatchRawDelta(f);
    }
}
