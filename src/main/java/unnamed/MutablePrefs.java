package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands for androidx.datastore.preferences.core.MutablePreferences, keyed here by PrefKey.
public final class MutablePrefs {
    public final MutablePreferences preferences;

    public MutablePrefs(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public MutablePrefs(Map map, boolean startFrozen) {
        // The library keys its map by its own Key, so each PrefKey hands on the one it holds.
        LinkedHashMap keyed = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            keyed.put(((PrefKey) entry.getKey()).key, entry.getValue());
        }
        this.preferences = new MutablePreferences(keyed, startFrozen);
    }

    public void checkNotFrozen() {
        preferences.checkNotFrozen$datastore_preferences_core();
    }

    public void setUnchecked(PrefKey key, Object value) {
        preferences.setUnchecked$datastore_preferences_core(key.key, value);
    }

    // The library's map in its order, with each Key given back as a PrefKey
    public Map asMap() {
        LinkedHashMap map = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) preferences.asMap().entrySet()) {
            map.put(new PrefKey(((Preferences.Key) entry.getKey()).getName()), entry.getValue());
        }
        return map;
    }
}
