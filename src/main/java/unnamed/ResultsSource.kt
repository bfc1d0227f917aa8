// Stands for kotlinx.coroutines.flow.Flow<Preferences>: the data of a preference file.
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface ResultsSource : Flow<Preferences>
