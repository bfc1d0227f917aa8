// Stands for the ScrollableState that androidx.compose.foundation.gestures.ScrollableStateKt.ScrollableState(onDelta) makes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeltaScroller {
    public final BoundLambda onDelta;

    public DeltaScroller(BoundLambda onDelta) {
        this.onDelta = onDelta;
    }

    public final boolean isAnimating() {
        // No scroll ever runs through this piece, so none is in progress.
        return false;
    }

    public final Object drag(ScrollPriority priority, Function2 block, ContinuationHandle continuation) {
        // Scrolling in the app goes through the real ScrollState, not through this piece.
        throw new UnsupportedOperationException("scroll is not supported by this piece");
    }

    public final float dispatchRawDelta(float delta) {
        throw new UnsupportedOperationException("dispatchRawDelta is not supported by this piece");
    }
}
