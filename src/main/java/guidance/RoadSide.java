/*
 * Side of the road for a Turn; Turn.newBuilder sets SIDE_UNSPECIFIED as the default.
 */
package guidance;

public enum RoadSide {
    SIDE_UNSPECIFIED,
    SIDE_LEFT,
    SIDE_RIGHT
}
