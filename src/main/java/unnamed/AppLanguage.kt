package unnamed

import android.content.res.Configuration
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import java.util.Locale

// The locale a language mode sets; SYSTEM sets none and keeps the device's
fun LanguageMode.locale(): Locale? = when (this) {
    LanguageMode.SYSTEM -> null
    LanguageMode.ENGLISH -> Locale.ENGLISH
}

/** Gives [content] the language mode's locale: the configuration and resources its texts are read from. */
@Composable
fun ProvideLanguage(mode: LanguageMode, content: @Composable () -> Unit) {
    val locale = mode.locale()
    if (locale == null) {
        content()
        return
    }
    val context = LocalContext.current
    val base = LocalConfiguration.current
    val configuration = remember(base, locale) { Configuration(base).apply { setLocales(LocaleList(locale)) } }
    val resources = remember(context, configuration) { context.createConfigurationContext(configuration).resources }
    CompositionLocalProvider(LocalConfiguration provides configuration, LocalResources provides resources, content = content)
}
