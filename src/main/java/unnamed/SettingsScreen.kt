/*
 * Draws two groups of radio rows, one for the theme mode and one for the language mode, from the
 * DeviceSettings it is given, and keeps no state of its own. A row shows as selected when its
 * entry equals the matching settings field. Tapping a row only hands that entry to onThemeMode or
 * onLanguageMode, so the mark moves once the caller passes in new settings.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valroza.adapterworkbench.R

/** The theme and language settings: one choice of each, kept as soon as it is picked. */
@Composable
fun SettingsScreen(settings: DeviceSettings, onThemeMode: (ThemeMode) -> Unit, onLanguageMode: (LanguageMode) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.settings_theme), style = MaterialTheme.typography.titleMedium)
        // Rows follow the declaration order of ThemeMode.entries, and the when has no else, so a
        // new entry will not compile until it is given a label.
        ThemeMode.entries.forEach { mode ->
            val label = when (mode) {
                ThemeMode.SYSTEM -> R.string.theme_system
                ThemeMode.LIGHT -> R.string.theme_light
                ThemeMode.DARK -> R.string.theme_dark
            }
            ChoiceRow(stringResource(label), settings.themeMode == mode) { onThemeMode(mode) }
        }
        Text(stringResource(R.string.settings_language), style = MaterialTheme.typography.titleMedium)
        LanguageMode.entries.forEach { mode ->
            val label = when (mode) {
                LanguageMode.SYSTEM -> R.string.language_system
                LanguageMode.ENGLISH -> R.string.language_english
            }
            ChoiceRow(stringResource(label), settings.languageMode == mode) { onLanguageMode(mode) }
        }
    }
}

// A radio button with its label; the whole row picks it
@Composable
private fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // Because selectable sits on the whole row, the label is a tap target as well as the button.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // With onClick null the button has no handler of its own, so each tap is handled once, by
        // the row.
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
