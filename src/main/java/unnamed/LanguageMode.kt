/*
 * Two language modes, SYSTEM and ENGLISH; declaration order fixes their ordinals.
 */
package unnamed

enum class LanguageMode {
    SYSTEM,
    ENGLISH
}
