package unnamed;

import androidx.activity.result.ActivityResultLauncher;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher: A0 is launch.
public final class f91 {
    public final ActivityResultLauncher launcher;

    public f91(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void A0(Object input) {
        launcher.launch(input);
    }
}
