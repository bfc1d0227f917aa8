/*
 * When any activity is created, this callback hands it to ActivityInjector.inject; a null activity
 * fails at getClass() before injection.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleCallbacks extends LifecycleCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int state = ProcessTracker.state;
        ActivityInjector.inject(activity);
    }
}
