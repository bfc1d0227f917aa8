package unnamed;

import android.content.Context;

/**
 * Stands for appcompat's MenuItemWrapperICS, which shows a support menu item as a framework one;
 * appcompat is not in the build, so this only keeps the item and its context.
 */
public final class WrappedMenuItem {
    public final Context context;
    public final CompatMenuItem item;

    public WrappedMenuItem(Context context, CompatMenuItem item) {
        this.context = context;
        this.item = item;
    }
}
