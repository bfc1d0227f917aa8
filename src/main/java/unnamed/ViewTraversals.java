package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

// Stands for androidx.core.view.ViewKt's ancestors step: a parent's own parent.
public final class ViewTraversals {
    public static final Function1<ViewParent, ViewParent> PARENT_OF = ViewParent::getParent;
}
