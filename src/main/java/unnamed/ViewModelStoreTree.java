/* Stands for androidx.lifecycle.ViewTreeViewModelStoreOwner.get. */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ViewModelStoreTree {
    private ViewModelStoreTree() {
    }

    /**
     * Walks from the view up through its parents to the first with a ViewModelStoreOwner set, else
     * null.
     */
    public static Object findOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
