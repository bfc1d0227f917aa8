/*
 * Mutable bag of dialog settings (title, custom view, list adapter with click listener, icon,
 * checked position) that a builder fills in before the dialog is made.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public View customView;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public boolean cancelable;
    public AlertListener handler;
    public Drawable icon;
    /**
     * Starts at -1, which lies outside any valid list position.
     */
    public int checkedItem = -1;

    public AlertParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // The inflater comes from the themed context, so views it inflates pick up that theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
