package unnamed;

import android.content.Context;
import android.view.View;

// Stands for androidx.compose.ui.platform.ComposeView: the view that holds a composition.
public final class ComposeHostView extends View {
    // The composition shown in this view, null once disposed.
    public CompositionHandle composition;

    public ComposeHostView(Context context) {
        super(context);
    }
}
