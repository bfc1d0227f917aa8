/*
 * Checks that a report saved by ReportStore, including its stress errors, is read back by a
 * separate ValidationResultsStore as an equal map entry. It also checks that loadResults parses a
 * JSON map of key to report, and that malformed input gives an empty map rather than a partial
 * result.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValidationResultsStoreTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun resultsWithStressErrorsReadBackEqual() = runBlocking {
        // Stress data is set so that the round trip covers the nested list of errors.
        val state = UiState(stressTestPerformed = true, stressIteration = 3, stressErrors = listOf(StressError("0100", "41 00 BE 3E B8 11", "NO DATA")))
        val report = TestReport(state, "log", 1234L)
        ReportStore(application).saveReport("00:11:22:33:44:55", report)

        // A new store reads the file again
        assertEquals(mapOf("00:11:22:33:44:55" to report), ValidationResultsStore(application).resultsCollector.first())
    }

    @Test
    fun valueThatCannotBeReadGivesTheEmptyMap() {
        val store = ValidationResultsStore(application)
        val error = """{"send":"0100","firstResponse":"41 00","currentResponse":"NO DATA"}"""
        // The state object holds only stressErrors, so the parse has to fill in every other field
        // itself.
        val complete = """{"A":{"state":{"stressErrors":[$error]},"logText":"","timestamp":0}}"""
        assertEquals(1, store.loadResults(complete).size)

        // Cut short, and a stress error without its current response
        assertEquals(emptyMap<Any, Any>(), store.loadResults(complete.dropLast(2)))
        // Dropping the last two characters removes both closing braces, which leaves JSON that
        // cannot be parsed.
        assertEquals(emptyMap<Any, Any>(), store.loadResults(complete.replace(""","currentResponse":"NO DATA"""", "")))
    }
}
