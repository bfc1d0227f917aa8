// Stands for androidx.activity's EdgeToEdgeBase (a = adjustLayoutInDisplayCutoutMode).
package unnamed;

import android.view.Window;

public class EdgeToEdgeBase {
    public void a(Window window) {
        // Before API 28 there is no display cutout mode to adjust.
    }
}
