package mapevents;

/**
 * Told of each navigation event (a map event: TripEventHandler tells MapStateEvent, RouteChangeEvent
 * and CameraChangeEvent apart by type).
 */
public interface NavigationEventListener {
    void onNavigationEvent(MapEvent event);
}
