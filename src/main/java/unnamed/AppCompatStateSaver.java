package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * The activity's "androidx:appcompat" saved state. The app draws only Compose and has no
 * appcompat delegate, so there is no delegate state to add: the bundle stays empty.
 */
public final class AppCompatStateSaver implements StateProvider {
    private final ComponentActivity activity;

    public AppCompatStateSaver(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
