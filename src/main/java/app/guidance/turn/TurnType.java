package app.guidance.turn;

/**
 * The turn a lane direction points to, as the turn-instruction controller (app.guidance4.
 * GuidanceInstructionController) hands it on in the lane guidance: code is the number each lane's
 * turn list carries. The tree gives neither the numbers nor an order beyond the controller's
 * shape mapping: the constants are in the order seen there, code = that position (assumed).
 */
public enum TurnType {
    SLIGHT_LEFT(0),
    SLIGHT_RIGHT(1),
    NORMAL_LEFT(2),
    NORMAL_RIGHT(3),
    SHARP_LEFT(4),
    SHARP_RIGHT(5),
    U_TURN_LEFT(6),
    U_TURN_RIGHT(7),
    MERGE_LEFT(8),
    MERGE_RIGHT(9),
    STRAIGHT(10);

    public final int code;

    TurnType(int code) {
        this.code = code;
    }
}
