package quirks;

/** Device quirks the map's view creation honours (EnvironmentProvider kind 0). */
public final class DeviceQuirks {
    private DeviceQuirks() {}

    /** Devices whose texture views fail to draw the map take a surface view; none is known here. */
    public static boolean forceSurfaceView;
}
