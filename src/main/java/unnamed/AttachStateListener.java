/*
 * Attach-state listener whose kind byte picks what target is cast to and what runs. Only kind 0
 * acts on attach, registering the target's component callbacks on the application context, and its
 * detach unregisters them. On detach, kinds 1 and 2 take a popup's global layout listener off its
 * tree observer, kind 3 disposes a compose host's composition unless an ancestor is a pooling
 * container, and other kinds cancel a job.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.valroza.adapterworkbench.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Negative values and values above 3 fall to the default branches.
     */
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void handleAttachA(View v) {}

    private final void handleAttachB(View v) {}

    private final void handleAttachC(View v) {}

    private final void handleAttachD(View v) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0:
                {
                    CallbacksRegistration registration = (CallbacksRegistration) this.target;
                    Context paramContext = v.getContext();
                    // The flag keeps the callbacks from being registered twice when the view is
                    // attached again before any detach.
                    if (!registration.registered) {
                        paramContext.getApplicationContext().registerComponentCallbacks(registration.callbacks);
                        registration.registered = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    CallbacksRegistration registration = (CallbacksRegistration) obj;
                    Context paramContext = v.getContext();
                    if (registration.registered) {
                        paramContext.getApplicationContext().unregisterComponentCallbacks(registration.callbacks);
                        registration.registered = false;
                    }
                    return;
                }
            case 1:
                {
                    CascadingPopup popup = (CascadingPopup) obj;
                    ViewTreeObserver viewTreeObserver = popup.treeObserver;
                    if (viewTreeObserver != null) {
                        // A dead observer throws IllegalStateException on removal, so the view's
                        // current observer replaces it first; a null stored observer skips removal
                        // entirely.
                        if (!viewTreeObserver.isAlive()) {
                            popup.treeObserver = v.getViewTreeObserver();
                        }
                        popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                    }
                    // Removing itself makes this a one-shot cleanup for popups, while kinds 0 and
                    // 3 stay registered and run on every detach.
                    v.removeOnAttachStateChangeListener(this);
                    return;
                }
            case 2:
                {
                    StandardPopup popup = (StandardPopup) obj;
                    ViewTreeObserver viewTreeObserver = popup.treeObserver;
                    if (viewTreeObserver != null) {
                        // Same handling as the cascading case, applied to a StandardPopup's
                        // fields.
                        if (!viewTreeObserver.isAlive()) {
                            popup.treeObserver = v.getViewTreeObserver();
                        }
                        popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                    }
                    v.removeOnAttachStateChangeListener(this);
                    return;
                }
            case 3:
                {
                    ComposeHostView host = (ComposeHostView) obj;
                    // Keep the composition while any ancestor is a pooling container.
                    for (Iterator iterator = Sequences.generate(host.getParent(), ViewTraversals.PARENT_OF).iterator(); iterator.hasNext();) {
                        ViewParent next = (ViewParent) iterator.next();
                        // Parents that are not Views are passed over without a tag check.
                        if (!(next instanceof View)) {
                            continue;
                        }
                        Object tag = ((View) next).getTag(R.id.is_pooling_container_tag);
                        Boolean bool;
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        } else {
                            bool = null;
                        }
                        // Only a Boolean true tag stops the cleanup; a missing tag or one of
                        // another type counts as false.
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                    // Reached when no ancestor is a pooling container: the composition is disposed
                    // if present, the field cleared and a layout requested even when it was
                    // already null.
                    CompositionHandle composition = host.composition;
                    if (composition != null) {
                        composition.dispose();
                    }
                    host.composition = null;
                    host.requestLayout();
                    return;
                }
            default:
                // Any kind without a branch, 4 or above or negative, removes this listener and
                // cancels the LaunchedJob target with a null cause.
                v.removeOnAttachStateChangeListener(this);
                ((LaunchedJob) obj).cancel(null);
                return;
        }
    }
}
