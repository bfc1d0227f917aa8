/* Stands for androidx.compose.ui.platform.ComposeView: the view that hosts the activity's composition. */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostView extends FrameLayout {
    private final ComposeView view;
    // The composition shown in this view, null once disposed.
    public CompositionHandle composition;

    public ComposeHostView(Context context) {
        super(context);
        view = new ComposeView(context);
        addView(view);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        view.setParentCompositionContext(parent);
    }

    public void setContent(ColorValue content) {
        view.setContent(content);
    }
}
