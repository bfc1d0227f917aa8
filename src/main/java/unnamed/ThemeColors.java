package unnamed;

// Stands for a colours object of the theme (a ColorScheme, or the colours of a top bar or a screen).
public final class ThemeColors {
}
