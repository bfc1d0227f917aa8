/* Stands for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get. */
package unnamed;

import android.view.View;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateTree {
    private SavedStateTree() {
    }

    public static Object findOwner(View view) {
        // Searches the view and then its ancestors for a set owner; null when none of them has
        // one.
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
