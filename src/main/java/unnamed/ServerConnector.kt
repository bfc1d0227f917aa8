package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/** The saved ECU configurations of the ECUs screen, kept across restarts. */
class ServerConnector(application: Application) {

    companion object {
        val ENTRIES = stringPreferencesKey("entries")

        // The protocols a setting can hold, stored by their index here
        private val PROTOCOLS = listOf(EcuProtocol.CAN, EcuProtocol.CAN_EXTENDED, EcuProtocol.KWP_FAST, EcuProtocol.KWP_5BAUD, EcuProtocol.ISO9141)

        fun encode(entries: List<Message>): String = JSONArray(entries.map { entry ->
            JSONObject().put("id", entry.id).put("name", entry.name).put("settings", encodeSettings(entry.settings))
        }).toString()

        fun decode(text: String): List<Message> {
            val array = JSONArray(text)
            return (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                Message(item.getString("id"), item.getString("name"), decodeSettings(item.getJSONObject("settings")))
            }
        }

        // Every public field by its name: texts, flags and numbers as they are, the protocol by its
        // index in PROTOCOLS and the adapter type by its name
        private fun encodeSettings(settings: HostSettings): JSONObject {
            val json = JSONObject()
            for (field in HostSettings::class.java.fields) {
                val value = field.get(settings)
                when (value) {
                    is ProtocolConfig -> json.put(field.name, PROTOCOLS.indexOf(value))
                    is AdapterType -> json.put(field.name, value.name)
                    null -> {}
                    else -> json.put(field.name, value)
                }
            }
            return json
        }

        // Fields missing from the stored text keep their defaults
        private fun decodeSettings(json: JSONObject): HostSettings {
            val settings = HostSettings()
            for (field in HostSettings::class.java.fields) {
                if (!json.has(field.name)) continue
                when (field.type) {
                    ProtocolConfig::class.java -> PROTOCOLS.getOrNull(json.getInt(field.name))?.let { field.set(settings, it) }
                    AdapterType::class.java -> field.set(settings, AdapterType.valueOf(json.getString(field.name)))
                    else -> field.set(settings, json.get(field.name))
                }
            }
            return settings
        }
    }

    private val store = PreferenceFiles.get(application, "ecus")

    val entriesFlow: Flow<List<Message>> = store.data.map { prefs ->
        prefs[ENTRIES]?.let { decode(it) } ?: emptyList()
    }

    // An entry saved again under its id replaces the stored one in place; a new one goes last
    suspend fun save(entry: Message) {
        store.edit { prefs ->
            val saved = prefs[ENTRIES]?.let { decode(it) } ?: emptyList()
            val index = saved.indexOfFirst { it.id == entry.id }
            prefs[ENTRIES] = encode(if (index < 0) saved + entry else saved.toMutableList().also { it[index] = entry })
        }
    }

    suspend fun delete(id: String) {
        store.edit { prefs ->
            val saved = prefs[ENTRIES]?.let { decode(it) } ?: emptyList()
            prefs[ENTRIES] = encode(saved.filter { it.id != id })
        }
    }
}
