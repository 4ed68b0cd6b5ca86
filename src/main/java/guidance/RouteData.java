package guidance;

import navinfo.ShareInfo;

/**
 * A navigation update as the navigation-updates service publishes it: the current step and the
 * distance to it in metres (null when unknown).
 */
public final class RouteData {
    public final ShareInfo shareInfo;
    public final Integer distanceMeters;

    public RouteData(ShareInfo shareInfo, Integer distanceMeters) {
        this.shareInfo = shareInfo;
        this.distanceMeters = distanceMeters;
    }
}
