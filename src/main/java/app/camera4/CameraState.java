package app.camera4;

import app.navigation8.RouteContext;
import navstate.NavigationState;

/**
 * The navigation camera's state as the HUD reads it (app.ui.navhud.NavHudController.needsRerouteNotice):
 * whether the camera is on, the point it is locked on or follows, and the navigation state it frames.
 */
public final class CameraState {
    public boolean enabled;
    /** Set while the re-centre notice is not to be shown. */
    public boolean suppressed;
    public Object lockedTarget;
    public boolean hasFollow;
    public Object followTarget;
    public NavigationState navState;
    public RouteContext routeContext;
    public Object cameraHost;

    /** Whether the camera has a target to frame: the navigation state it was handed. */
    public boolean isTargetActive() {
        return navState != null;
    }
}
