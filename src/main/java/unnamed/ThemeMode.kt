/*
 * Three theme modes, with ordinals SYSTEM 0, LIGHT 1, DARK 2.
 */
package unnamed

enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
