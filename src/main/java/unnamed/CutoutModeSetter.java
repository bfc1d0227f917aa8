// Stands for an API-level outline that sets a window's display cutout mode.
package unnamed;

import android.view.WindowManager;

public final class CutoutModeSetter {
    public static void w(WindowManager.LayoutParams params) {
        // Content may extend into the cutout on the short edges, as edge-to-edge asks from API 28.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
