package unnamed;

/** Stands for androidx.compose.ui.window.PopupLayout. */
public abstract class PopupLayout {
    public abstract LayoutCoords getParentLayoutCoordinates();

    // Null until the content has been measured.
    public abstract Object getPopupContentSize_bOM6tXw();

    /** The static accessor of the popup's parent coordinates; null before the parent is placed. */
    public static LayoutCoords parentCoordinates(PopupLayout popup) {
        return popup.getParentLayoutCoordinates();
    }
}
