package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models: an AndroidViewModel that hands out its application as [context]. */
abstract class ViewModelBase(application: Application) : AndroidViewModel(application) {

    // The application context, so nothing here outlives the process.
    val context: Context
        get() = getApplication()
}
