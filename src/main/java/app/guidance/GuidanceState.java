package app.guidance;

/**
 * The guided navigation state the navigation camera frames (NavCameraController's route holder, the shared camera
 * controller's navigation state): the navigator's state for the active route (its routes, the current one's step and
 * the fix) and the map camera's state of the vehicle, if any. Its trips are the navigator's route statuses.
 */
public final class GuidanceState implements sources.TripSource {
    public final routedata.RouteData snapshot;
    public final app.camera.model.CameraState mapCameraState;

    public GuidanceState(routedata.RouteData snapshot, app.camera.model.CameraState mapCameraState) {
        this.snapshot = snapshot;
        this.mapCameraState = mapCameraState;
    }

    @Override
    public status.RouteStatus[] getTrips() {
        java.util.List statuses = snapshot.snapshot == null ? java.util.Collections.emptyList() : snapshot.snapshot.statuses;
        return (status.RouteStatus[]) statuses.toArray(new status.RouteStatus[0]);
    }
}
