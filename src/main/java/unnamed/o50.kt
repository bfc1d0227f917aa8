// Stands for androidx.datastore.core.DataStore<Preferences>: m is its data.
package unnamed

interface o50 {
    fun m(): ResultsSource
}
