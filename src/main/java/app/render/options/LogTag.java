package app.render.options;

/**
 * How value-parameter names are rendered: all of them, only those not synthesized, or none.
 */
public enum LogTag {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
