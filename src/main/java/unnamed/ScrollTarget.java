// Stands for androidx.compose.foundation.gestures.ScrollableState (isPressed = can scroll forward, isEnabled = can scroll backward, isAnimating = scroll in progress, drag = scroll).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScrollTarget {
    boolean isPressed();

    boolean isAnimating();

    boolean isEnabled();

    Object drag(ScrollPriority priority, Function2 block, ContinuationHandle continuation);

    float dispatchRawDelta(float delta);
}
