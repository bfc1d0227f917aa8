package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs when the activity gets its context, before onCreate: takes back the "androidx:appcompat"
 * state that AppCompatStateSaver saved, so the registry keeps none of it.
 */
public final class AppCompatContextListener implements OnContextAvailableListener {
    private final ComponentActivity activity;

    public AppCompatContextListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
    }
}
