/*
 * Reads stored validation results from JSON text into a Map. The shared RESULTS_STORE property is
 * the decoding strategy, and a collector is set up over the preferences data store. Any parse
 * failure yields an empty map instead of an exception.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

public final class ValidationResultsStore {
    public final Application application;
    public final JsonFormat json;
    public final ResultsCollector resultsCollector;
    public static final PreferenceKey RESULTS_KEY = new PreferenceKey("validation_results");

    public static final DataStoreProperty RESULTS_STORE;

    static {
        JsonConfig json = JsonConfig.INSTANCE;
        Serializer serializer = ValidationResultsData.Companion.serializer();
        serializer.getClass();
        // Pairs the shared JSON config with the serializer for the results data. loadResults uses
        // this pair to decode stored text.
        RESULTS_STORE = new DataStoreProperty(json, serializer);
    }

    public ValidationResultsStore(Application application) {
        this.application = application;

        this.json = JsonFactory.create(new ConfigBlock((byte) 5));
        ResultsSource el = ((PreferencesDataStore) ValidationResultsDataStore.a(application).e).m();
        this.resultsCollector = new ResultsCollector(el, this, (byte) 7);
    }

    public final Map loadResults(String s) {
        Map result = MapUtils.EMPTY;
        Object value = result;

        // Null or blank input returns the shared empty map without attempting a parse.
        if (s != null && !StringUtils.isBlank(s)) {
            Object t;

            try {
                t = (Map) this.json.a(RESULTS_STORE, s);
            } catch (Throwable E) {
                // Every Throwable, including a failed cast, is turned into a ResultFailure. The
                // check below then replaces it with the empty map.
                t = new ResultFailure(E);
            }

            if (!(t instanceof ResultFailure)) {
                value = t;
            }
            result = (Map) value;
            value = result;
        }
        return result;
    }

}
