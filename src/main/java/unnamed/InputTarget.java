package unnamed;

import android.view.View;

/** Stands for Compose's TextInputServiceAndroid, which holds the view it serves. */
public class InputTarget {
    public View view;
}
