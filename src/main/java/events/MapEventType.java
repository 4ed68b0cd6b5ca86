package events;

/**
 * A Maps API usage event the map handle records (app.map3.MapHandle addListener / addCallback):
 * camera updates, button clicks, map readiness and start-up timings. The constants are the ones the
 * callers name, in the order seen; their numbers are not given by the tree. It is also the event kind
 * the network monitor logs for the MAPS_API client (UNKNOWN_EVENT first; code, the logged number,
 * is the ordinal since the tree gives no other).
 */
public enum MapEventType {
    UNKNOWN_EVENT,
    CAMERA_UPDATE_SCROLL_BY,
    CAMERA_UPDATE_ZOOM_BY,
    CAMERA_UPDATE_ZOOM_BY_FIXING,
    CAMERA_UPDATE_ZOOM_TO,
    ZOOM_IN_BUTTON_CLICK,
    ZOOM_OUT_BUTTON_CLICK,
    CAMERA_UPDATE_NEW_LATLNG_BOUNDS,
    COMPASS_BUTTON_CLICK,
    MAP_READY,
    STYLED_MAP_READY,
    MAP_COLD_START_WITH_CACHES_TO_INITIAL_DISPLAY,
    MAP_COLD_START_WITH_CACHES_TO_MAP_LOAD,
    MAP_COLD_START_WITHOUT_CACHES_TO_INITIAL_DISPLAY,
    MAP_COLD_START_WITHOUT_CACHES_TO_MAP_LOAD,
    MAP_WARM_START_TO_INITIAL_DISPLAY,
    MAP_WARM_START_TO_MAP_LOAD,
    MAP_HOT_START_TO_INITIAL_DISPLAY,
    MAP_HOT_START_TO_MAP_LOAD,
    CAMERA_UPDATE_NEW_CAMERA_POSITION,
    CAMERA_UPDATE_NEW_LATLNG,
    CAMERA_UPDATE_NEW_LATLNG_ZOOM;

    public final int code;

    MapEventType() {
        this.code = ordinal();
    }
}
