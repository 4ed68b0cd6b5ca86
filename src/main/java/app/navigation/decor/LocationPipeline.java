package app.navigation.decor;

import app.ads.AdsBadgeListener;

import navigation.events.MagicCarpetChangedEvent;
import navigation.route.DurationCalculator;

import polyline.PolylineSource;

/**
 * The decorations' location pipeline: while active, the route the fix follows (DecorationController.setRouteOptions
 * sets it, stop clears it) and the last magic-carpet change go to its route line source at each refresh.
 */
public final class LocationPipeline {
    public final boolean active;
    public PolylineSource routeRequest;
    public AdsBadgeListener badgeListener;
    public DurationCalculator durationCalculator;
    public MagicCarpetChangedEvent lastEvent;

    public LocationPipeline(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void refresh() {
        PolylineSource source = routeRequest;
        if (active && source != null) {
            source.update(durationCalculator, lastEvent);
        }
    }
}
