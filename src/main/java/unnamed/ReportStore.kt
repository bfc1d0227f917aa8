package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The last test report of each adapter, by the adapter's address, kept across restarts. */
class ReportStore(application: Application) {

    companion object {
        val REPORTS = stringPreferencesKey("reports")
    }

    private val store = PreferenceFiles.get(application, "reports")

    val reports: Flow<Map<String, TestReport>> = store.data.map { prefs ->
        prefs[REPORTS]?.let { PreferenceFiles.json.decodeFromString<Map<String, TestReport>>(it) } ?: emptyMap()
    }

    // A new report of an adapter replaces its earlier one
    suspend fun saveReport(address: String, report: TestReport) {
        store.edit { prefs ->
            val saved = prefs[REPORTS]?.let { PreferenceFiles.json.decodeFromString<Map<String, TestReport>>(it) } ?: emptyMap()
            prefs[REPORTS] = PreferenceFiles.json.encodeToString(saved + (address to report))
        }
    }

    // Clearing drops the adapter's report; the others stay
    suspend fun removeReport(address: String) {
        store.edit { prefs ->
            val saved = prefs[REPORTS]?.let { PreferenceFiles.json.decodeFromString<Map<String, TestReport>>(it) } ?: emptyMap()
            prefs[REPORTS] = PreferenceFiles.json.encodeToString(saved - address)
        }
    }
}
