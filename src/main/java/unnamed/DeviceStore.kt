/*
 * Keeps the saved adapters as one JSON-encoded list under a single string key in a preferences
 * store, so they survive restarts. devices decodes that list each time the store emits, giving an
 * empty list while the key is absent. saveDevice reads, replaces and re-encodes the list inside
 * one edit call, so the read and the write see the same stored value.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved adapters, kept across restarts. */
class DeviceStore(application: Application) {

    companion object {
        val DEVICES = stringPreferencesKey("devices")
    }

    private val store = PreferenceFiles.get(application, "devices")

    val devices: Flow<List<ConnectionInfo>> = store.data.map { prefs ->
        prefs[DEVICES]?.let { PreferenceFiles.json.decodeFromString<List<ConnectionInfo>>(it) } ?: emptyList()
    }

    // An adapter saved again under the same address replaces the earlier entry
    suspend fun saveDevice(device: ConnectionInfo) {
        store.edit { prefs ->
            val saved = prefs[DEVICES]?.let { PreferenceFiles.json.decodeFromString<List<ConnectionInfo>>(it) } ?: emptyList()
            // Filtering before appending puts an adapter saved again at the end of the list.
            prefs[DEVICES] = PreferenceFiles.json.encodeToString(saved.filter { it.address != device.address } + device)
        }
    }
}
