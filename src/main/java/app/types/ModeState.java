package app.types;

/**
 * A scheduling priority. The tree names these three; the order is the one in which
 * app.priority.PriorityMapping gives them the values 0, 1 and 2.
 */
public enum ModeState {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
