package labels;

/**
 * Chooses the transition in LabelLayer.durationFor and startTransition.
 */
public enum Containment {
    NONE,
    IN,
    OUT,
    STEADY_STATE
}
