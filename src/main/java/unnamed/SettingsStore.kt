/*
 * Keeps the settings in a preferences DataStore opened through PreferenceFiles under the name
 * "settings". Each value is a Flow mapped from store.data, so it emits again whenever the stored
 * data changes. The modes are stored by enum name, and the test options as one JSON string through
 * PreferenceFiles.json. Each setter is a suspend edit that writes a single key.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Theme, language, the selected adapter's address and the test options, kept across restarts. */
class SettingsStore(application: Application) {

    /**
     * These strings are the names on disk, so renaming a key leaves its saved value unread.
     */
    companion object {
        val THEME_MODE = stringPreferencesKey("theme_mode")
        val LANGUAGE_MODE = stringPreferencesKey("language_mode")
        val SELECTED_ADDRESS = stringPreferencesKey("selected_address")
        val TEST_SETTINGS = stringPreferencesKey("test_settings")
    }

    private val store = PreferenceFiles.get(application, "settings")

    // An unknown stored name falls back to following the system
    val themeMode: Flow<ThemeMode> = store.data.map { prefs ->
        ThemeMode.entries.firstOrNull { it.name == prefs[THEME_MODE] } ?: ThemeMode.SYSTEM
    }

    /**
     * As with themeMode, a missing or unknown name gives SYSTEM.
     */
    val languageMode: Flow<LanguageMode> = store.data.map { prefs ->
        LanguageMode.entries.firstOrNull { it.name == prefs[LANGUAGE_MODE] } ?: LanguageMode.SYSTEM
    }

    /**
     * Null when no address has been saved or it was removed.
     */
    val selectedAddress: Flow<String?> = store.data.map { it[SELECTED_ADDRESS] }

    // Defaults until the options are first saved
    val testSettings: Flow<TestSettings> = store.data.map { prefs ->
        prefs[TEST_SETTINGS]?.let { PreferenceFiles.json.decodeFromString<TestSettings>(it) } ?: TestSettings()
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        store.edit { it[THEME_MODE] = mode.name }
    }

    suspend fun setLanguageMode(mode: LanguageMode) {
        store.edit { it[LANGUAGE_MODE] = mode.name }
    }

    suspend fun setSelectedAddress(address: String?) {
        // Null removes the key instead of storing a value, so selectedAddress reads null again.
        store.edit { if (address == null) it.remove(SELECTED_ADDRESS) else it[SELECTED_ADDRESS] = address }
    }

    /**
     * The whole TestSettings is encoded again and replaces the previous JSON in one write.
     */
    suspend fun setTestSettings(settings: TestSettings) {
        store.edit { it[TEST_SETTINGS] = PreferenceFiles.json.encodeToString(settings) }
    }
}
