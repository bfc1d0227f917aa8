package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/** Stands for androidx.lifecycle.ReportFragment's injectIfNeededIn. */
public final class ActivityInjector {
    /** Adds the fragment that reports the activity's lifecycle events, once per activity. */
    public static void inject(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
