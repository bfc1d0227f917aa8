/* Stands for androidx.compose.foundation.layout.Arrangement's Start and Top. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /**
     * Start packs a row's children at the leading edge, which is the right side in right-to-left
     * layouts.
     */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    /**
     * Private, so no instance can be made outside the class.
     */
    private Arrangements() {
    }
}
