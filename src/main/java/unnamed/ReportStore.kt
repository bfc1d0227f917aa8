package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/**
 * The last test report of each adapter, by the adapter's address, kept across restarts: the
 * stored validation results of [ValidationResultsStore], which reads them back.
 */
class ReportStore(application: Application) {

    private val results = ValidationResultsStore(application)

    private val store = PreferenceFiles.get(application, ValidationResultsDataStore.FILE)

    val reports: Flow<Map<String, TestReport>> = results.resultsCollector

    // A new report of an adapter replaces its earlier one
    suspend fun saveReport(address: String, report: TestReport) = update { it + (address to report) }

    // Clearing drops the adapter's report; the others stay
    suspend fun removeReport(address: String) = update { it - address }

    // Writes the stored results as the change makes them, in the JSON ValidationResultsStore reads
    @Suppress("UNCHECKED_CAST")
    private suspend fun update(change: (Map<Any, Any>) -> Map<Any, Any>) {
        store.edit { prefs ->
            val key = ValidationResultsStore.RESULTS_KEY.key
            val saved = results.loadResults(prefs[key]) as Map<Any, Any>
            prefs[key] = PreferenceFiles.json.encodeToString(ValidationResultsStore.RESULTS_STORE.serializer, change(saved))
        }
    }
}
