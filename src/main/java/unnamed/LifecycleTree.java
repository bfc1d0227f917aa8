/* Stands for androidx.lifecycle.ViewTreeLifecycleOwner.get. */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class LifecycleTree {
    private LifecycleTree() {
    }

    /**
     * Walks from the view up its parents to the nearest lifecycle owner set on the tree, or
     * returns null.
     */
    public static Object findOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
