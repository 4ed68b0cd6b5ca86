package app.maps2;

/**
 * The case numbers RouteConverters switches on. {@code $SwitchMap$app$maps2$DataStatus}: by the
 * traffic data status's position, 1 for OK and 2 for UNAVAILABLE. {@code $SwitchMap$routing$RenderingStyle}:
 * by the rendering style's position, 1 slower traffic, 2 traffic jam, 3 unknown (routing.RenderingStyle
 * declares its constants in that order).
 */
public final class TrafficSwitchMaps {
    public static final int[] $SwitchMap$app$maps2$DataStatus = new int[DataStatus.values().length];
    public static final int[] $SwitchMap$routing$RenderingStyle = {1, 2, 3};

    static {
        $SwitchMap$app$maps2$DataStatus[DataStatus.OK.ordinal()] = 1;
        $SwitchMap$app$maps2$DataStatus[DataStatus.UNAVAILABLE.ordinal()] = 2;
    }

    private TrafficSwitchMaps() {
    }
}
