// Stands for androidx.datastore.core.DataStore<Preferences>: m is its data.
package unnamed

interface PreferencesDataStore {
    fun m(): ResultsSource
}
