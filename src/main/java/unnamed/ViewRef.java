package unnamed;

import android.view.View;

/** Stands for Compose's InputMethodManagerImpl, which holds the view it serves. */
public class ViewRef {
    public View view;
}
