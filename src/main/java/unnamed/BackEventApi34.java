/*
 * Builds and reads android.window.BackEvent objects through the shared instance a: a() makes one
 * from the touch position, progress and swipe edge, and each other method returns one of its
 * values.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventApi34 {
    public static final BackEventApi34 a = new BackEventApi34();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        // getClass() makes a null event throw NullPointerException here, before the getter is
        // reached; the other readers do the same.
        backEvent.getClass();
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchY();
    }
}
