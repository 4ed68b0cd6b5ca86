package logging;

import app.values.IntValue;

/**
 * Visual element ids the telemetry logs name the incident icons and directions screens by.
 * Numbers assumed: the tree gives none, so they are numbered 1.. in the order their users name them.
 */
public final class VisualElements {
    private VisualElements() {
    }

    public static final IntValue CRASH = new IntValue(1);
    public static final IntValue CONSTRUCTION = new IntValue(2);
    public static final IntValue OTHER = new IntValue(3);
    public static final IntValue ROAD_CLOSED = new IntValue(4);
    public static final IntValue JAM = new IntValue(5);
    public static final IntValue SPEED_CAMERA = new IntValue(6);
    public static final IntValue SPEED_TRAP = new IntValue(7);
    public static final IntValue SUSPECTED_CLOSURE = new IntValue(8);
    public static final IntValue LANE_CLOSURE = new IntValue(9);
    public static final IntValue STALLED_VEHICLE = new IntValue(10);
    public static final IntValue OBJECT_ON_ROAD = new IntValue(11);
    public static final IntValue SNOW = new IntValue(12);
    public static final IntValue FOG = new IntValue(13);
    public static final IntValue FLOOD = new IntValue(14);
    public static final IntValue RAILROAD_CROSSING = new IntValue(15);
    public static final IntValue POLICE_PRESENCE = new IntValue(16);
    public static final IntValue MOBILE_SPEED_CAMERA = new IntValue(17);
    public static final IntValue LOAD_ERROR = new IntValue(18);
    public static final IntValue LOAD_ERROR_ACTION = new IntValue(19);
    public static final IntValue DIRECTIONS_INCIDENT = new IntValue(20);
}
