// Stands for androidx.compose.material3.ColorScheme: the colours of the theme the screens read.
package unnamed

import androidx.compose.material3.ColorScheme

class ThemeColors(@JvmField val scheme: ColorScheme) {

    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    @JvmField
    val error: Long = scheme.error.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    // The filled icon button's default colours, built once for this scheme
    @JvmField
    var cachedButtonColors: ButtonColorSet? = null
}
