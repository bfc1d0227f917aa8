package unnamed;

/**
 * When a new value of a programmable parameter takes effect: after a reset (R), after AT D
 * restores the defaults (D), at once (I) or only after the power is cycled (P).
 */
public enum ApplyMode {
    RESET,
    DEFAULTS,
    IMMEDIATE,
    POWER
}
