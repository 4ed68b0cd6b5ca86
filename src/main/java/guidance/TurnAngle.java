/*
 * Turn shapes a Turn can carry; Turn.newBuilder sets UNKNOWN as the default.
 */
package guidance;

public enum TurnAngle {
    UNKNOWN,
    STRAIGHT,
    STRAIGHT_TALL,
    SLIGHT,
    SLIGHT_TALL,
    NORMAL,
    NORMAL_SHORT,
    SHARP,
    SHARP_SHORT,
    UTURN,
    UTURN_SHORT,
    STUB
}
