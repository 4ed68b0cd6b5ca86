package app.maps2;

/** The side of the road the step drives on (navigation's driving side 1 LEFT, 2 RIGHT). */
public enum TurnSide {
    NONE,
    LEFT,
    RIGHT
}
