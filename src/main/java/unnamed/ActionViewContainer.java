/*
 * Wraps a view in a FrameLayout and keeps it as a CollapsibleActionView; a view not implementing
 * that interface fails the cast before addView runs.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements CollapsibleViewHost {
    public final CollapsibleActionView actionView;

    public ActionViewContainer(View view) {
        super(view.getContext());
        CollapsibleActionView collapsibleView;
        collapsibleView = (CollapsibleActionView) view;
        this.actionView = collapsibleView;
        addView(view);
    }
}
