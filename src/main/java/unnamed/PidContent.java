package unnamed;

// Stands for material3's single-row top app bar (AppBarKt.SingleRowTopAppBar), which is private there.
public final class PidContent {
    // The library composable cannot be called from here and its slots arrive as stand-ins, so the
    // bar emits nothing.
    public static void render(ThemeColors colors, ColorValue title, TextStyleValue titleTextStyle, TextStyleValue subtitleTextStyle,
            ColorValue navigationIcon, ColorValue actions, float expandedHeight, ShapeValue windowInsets, ModifierChain modifier,
            ComposerHandle composer, int changed, int changed1) {
    }
}
