package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored validation results of each adapter, read again on every change of the preference file. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ResultsCollector(source: ResultsSource, store: ValidationResultsStore, kind: Byte) :
    Flow<Map<String, TestReport>> by source.map({ prefs ->
        store.loadResults(prefs[ValidationResultsStore.RESULTS_KEY.key]) as Map<String, TestReport>
    })
