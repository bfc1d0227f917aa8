/*
 * Builds a DataStore key for a string preference by name; keys of the same name compare equal, so
 * separate instances address one entry.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Stands for androidx.datastore.preferences.core.Preferences.Key of a string value. */
public final class PreferenceKey {
    public final Preferences.Key<String> key;

    public PreferenceKey(String name) {
        this.key = PreferencesKeys.stringKey(name);
    }
}
