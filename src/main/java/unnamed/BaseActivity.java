/* Stands for AppCompatActivity's base, androidx.activity.ComponentActivity, as the app's activity uses it. */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class BaseActivity extends ComponentActivity {
    /** Holds the activity's saved-state registry, as a StateRegistry. */
    public final StateController savedStateController = new StateController(new StateRegistry(getSavedStateRegistry()));

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public static final class StateController {
        public final Object registry;

        StateController(Object registry) {
            this.registry = registry;
        }
    }
}
