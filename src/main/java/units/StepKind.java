package units;

/** A route step's kind, as the route overlay's step decorations read it: a turn takes its side's mode. */
public enum StepKind {
    STRAIGHT,
    TURN
}
