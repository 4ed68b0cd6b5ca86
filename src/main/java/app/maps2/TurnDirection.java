package app.maps2;

/** The direction one lane leads in (navigation's lane shapes 1..9; anything else UNKNOWN). */
public enum TurnDirection {
    UNKNOWN,
    STRAIGHT,
    SLIGHT_LEFT,
    SLIGHT_RIGHT,
    NORMAL_LEFT,
    NORMAL_RIGHT,
    SHARP_LEFT,
    SHARP_RIGHT,
    U_TURN_LEFT,
    U_TURN_RIGHT
}
