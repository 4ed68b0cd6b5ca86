package sources;

/** The trips the navigation camera engine keeps cached (CameraControllerJni.updateTrips). */
public interface TripSource {
    status.RouteStatus[] getTrips();
}
