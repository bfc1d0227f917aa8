package unnamed

/** Compatibility verdict of the analysis; Validator's codes 1 to 5 map to the constants after UNKNOWN. */
enum class Compatibility {
    UNKNOWN,
    UNIDENTIFIED,
    FAKE,
    SATISFACTORY,
    GOOD,
    EXCELLENT
}
