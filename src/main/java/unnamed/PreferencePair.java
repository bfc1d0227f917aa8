package unnamed;

// Stands for androidx.datastore.preferences.core.Preferences.Pair.
public final class PreferencePair {
}
