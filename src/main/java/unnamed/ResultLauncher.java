/*
 * Starts an activity-result launcher through A0 with an untyped input, which has to match the
 * input type of the launcher's contract.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher: A0 is launch.
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void A0(Object input) {
        launcher.launch(input);
    }
}
