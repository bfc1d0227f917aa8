package unnamed;

import android.content.ComponentCallbacks;

// Stands for androidx.compose.ui.graphics.AndroidGraphicsContext's component-callback registration.
public final class CallbacksRegistration {
    // Whether callbacks are registered with the application context now.
    public boolean registered;
    public ComponentCallbacks callbacks;
}
