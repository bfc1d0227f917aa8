/*
 * Pairs a preference name with a DataStore key built from that same name when the object is
 * constructed.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

// Stands for androidx.datastore.preferences.core.Preferences.Key.
public final class PrefKey {
    public final String name;
    public final Preferences.Key key;

    public PrefKey(String name) {
        this.name = name;
        this.key = new Preferences.Key(name);
    }
}
