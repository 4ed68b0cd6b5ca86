package app.camera.control;

/**
 * The navigation camera's viewport as the navigation map drives it: whether it is expanded, a recentre after a tap
 * (TripEventHandler), and the tilt a gesture left it at.
 */
public class CameraController {
    public boolean expanded;
    /** Recentres asked for (a tap that barely moved the camera). */
    public int recenters;
    public Float tilt;

    public boolean isExpanded() {
        return expanded;
    }

    public void recenter() {
        recenters++;
    }

    public void setBearing(Float tilt) {
        this.tilt = tilt;
    }
}
