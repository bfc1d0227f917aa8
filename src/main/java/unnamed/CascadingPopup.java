package unnamed;

import android.view.ViewTreeObserver;

// Stands for androidx.appcompat.view.menu.CascadingMenuPopup: the observer and layout listener it registers.
public final class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
