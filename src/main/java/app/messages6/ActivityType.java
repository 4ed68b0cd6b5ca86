/*
 * Enumerates detected activity kinds, from unknown and still through foot, bicycle and vehicle
 * types. Each constant carries the wire number that a() returns.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum ActivityType implements f0_2 {
    UNKNOWN(0),
    IN_VEHICLE(1),
    ON_BICYCLE(2),
    ON_FOOT(3),
    STILL(4),
    TILTING(5),
    EXITING_VEHICLE(6),
    WALKING(7),
    RUNNING(8),
    OFF_BODY(9),
    SLEEPING(10),
    IN_ROAD_VEHICLE(11),
    IN_RAIL_VEHICLE(12),
    IN_TWO_WHEELER_VEHICLE(13),
    IN_FOUR_WHEELER_VEHICLE(14),
    IN_CAR(15),
    IN_BUS(16),
    IN_AIRPLANE(17);

    /**
     * Numbers run 0 to 17 in declaration order, so each code equals the ordinal.
     */
    public final int code;

    ActivityType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
