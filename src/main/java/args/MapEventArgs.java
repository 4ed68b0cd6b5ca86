package args;

/** The listener a map event is delivered to (see app.map3.CameraController.dispatchMapEvent). */
public interface MapEventArgs {
}
