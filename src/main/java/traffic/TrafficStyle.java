package traffic;

/**
 * How one route of the route options is drawn: selected or not, with its traffic colours or in one
 * colour (RouteOptionsBuilder picks one per route, in route order). The ordinals are the texture
 * cache slots (selected traffic, unselected traffic, selected uniform, unselected uniform) and a
 * route with no traffic data falls back from a WITH_TRAFFIC style to the UNIFORM one of the same
 * selection, as dispatch/DispatchRunnable reads the same list under the name styles.TextureType.
 */
public enum TrafficStyle {
    SELECTED_WITH_TRAFFIC(true),
    UNSELECTED_WITH_TRAFFIC(false),
    SELECTED_UNIFORM(true),
    UNSELECTED_UNIFORM(false);

    /** Whether the route is the selected one (DispatchRunnable draws unselected routes only when asked to). */
    public final boolean selected;

    TrafficStyle(boolean selected) {
        this.selected = selected;
    }
}
