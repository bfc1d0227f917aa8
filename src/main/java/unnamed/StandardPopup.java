package unnamed;

import android.view.ViewTreeObserver;

// Stands for androidx.appcompat.view.menu.StandardMenuPopup: the observer and layout listener it registers.
public final class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
