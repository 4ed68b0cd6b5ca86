package app.settings;

/** Keys of the route-around-traffic prompt's settings. */
public final class Keys {
    /** Always shows the decline card as primary and the reroute card as secondary. */
    public static final SettingKey ENABLED = new SettingKey("route_around_traffic_decline_primary");

    private Keys() {}
}
