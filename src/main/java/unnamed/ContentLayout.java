/* Stands for androidx.activity.compose's DefaultActivityContentLayoutParams. */
package unnamed;

import android.view.ViewGroup;

public final class ContentLayout {
    /**
     * Both sides are WRAP_CONTENT, so the content view is sized to its content rather than filling
     * its parent.
     */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
