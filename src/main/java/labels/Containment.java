package labels;

/**
 * Chooses the transition in LabelLayer.getTimeIn and recordStateChange.
 */
public enum Containment {
    NONE,
    IN,
    OUT,
    STEADY_STATE
}
