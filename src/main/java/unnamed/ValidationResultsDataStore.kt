// Stands for the app's Context data-store delegate of the validation results: e is the DataStore.
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.Flow
import androidx.datastore.preferences.core.Preferences

class ValidationResultsDataStore private constructor(@JvmField val e: PreferencesDataStore) {

    companion object {
        // The preference file of the validation results
        const val FILE = "validation_results"

        @JvmStatic
        fun a(application: Application): ValidationResultsDataStore {
            val store = PreferenceFiles.get(application, FILE)
            return ValidationResultsDataStore(object : PreferencesDataStore {
                override fun m(): ResultsSource = object : ResultsSource, Flow<Preferences> by store.data {}
            })
        }
    }
}
