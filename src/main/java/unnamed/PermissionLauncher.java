/*
 * Holds an activity-result launcher that takes a permission name and forwards each launch request
 * to it unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Stands for androidx.activity.compose.ManagedActivityResultLauncher: launch hands on to it. */
public final class PermissionLauncher {
    public final ActivityResultLauncher<String> launcher;

    public PermissionLauncher(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public final void launch(String permission) {
        // The grant or refusal comes back through the callback registered with the launcher, not
        // from this call.
        this.launcher.launch(permission);
    }
}
