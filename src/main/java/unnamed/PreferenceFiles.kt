package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.serialization.json.Json

/**
 * The app's preference files. DataStore allows one instance per file in a process, so each file
 * gets its instance once and every store of that name shares it.
 */
object PreferenceFiles {

    // Encodes the values kept as JSON text (test settings, adapters, reports)
    val json = Json { ignoreUnknownKeys = true }

    private val stores = HashMap<String, DataStore<Preferences>>()

    fun get(context: Context, name: String): DataStore<Preferences> {
        val file = context.applicationContext.preferencesDataStoreFile(name)
        synchronized(stores) {
            return stores.getOrPut(file.absolutePath) {
                PreferenceDataStoreFactory.create(produceFile = { file })
            }
        }
    }
}
