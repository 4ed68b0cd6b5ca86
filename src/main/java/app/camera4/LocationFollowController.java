/*
 * Starts following the device location on the navigator, or defers it. scheduleUpdate first
 * requires the map to use its default location source and the navigator to be initialized, and
 * throws ApiIllegalStateException otherwise. If the follow state is already following, the source
 * and callback go straight to the navigator. If not, they are stored here, and the follow
 * controller is either asked to update its mode or left with cachedFlag set.
 */
package app.camera4;

import com.google.android.libraries.navigation.apiexception.ApiIllegalStateException;
import location.LocationSource;
import app.map3.CameraController;
import app.map3.LocationListener2;
import map.MapConfig;
import app.map3.MapSession;
import app.core2.TypedWorker;
import geo.LocationCallback;

public final class LocationFollowController
extends TypedWorker {
    /**
     * These two fields are set only on the deferred path, when the follow state is not yet
     * following.
     */
    public LocationSource locationListener;
    public LocationCallback locationCallback;
    public final MapFollowController followState;

    public LocationFollowController(MapSession mapSession, CameraController cameraController, LocationListener2 locationListener2, MapConfig mapConfig, MapFollowController mapFollowController) {
        super(mapSession, cameraController, locationListener2, mapConfig);
        this.followState = mapFollowController;
    }

    public final void scheduleUpdate(LocationSource locationSource, LocationCallback locationCallback) {
        MapConfig mapConfig = (MapConfig) this.quaternary; // the map config is the fourth value the constructor hands on (secondary is the camera controller)
        // Compares references, so only the default source object itself passes this check.
        if (mapConfig.locationSource == mapConfig.defaultLocationSource) {
            LocationListener2 navigator = (LocationListener2) this.tertiary; // the navigator is the third (primary is the map session)
            if (navigator.isInitialized()) {
                MapFollowController followState = this.followState;
                if (followState.following) {
                    navigator.startFollowing(locationSource, locationCallback);
                } else {
                    this.locationListener = locationSource;
                    this.locationCallback = locationCallback;
                    // Both flags must be true to update follow mode now, with cachedFlag cleared
                    // first. Otherwise cachedFlag becomes TRUE and the mode is left unchanged.
                    if (followState.headingEnabled && followState.trafficEnabled) {
                        followState.cachedFlag = null;
                        followState.updateFollowMode(true, false);
                    } else {
                        followState.cachedFlag = Boolean.TRUE;
                    }
                }
                return;
            }
            throw new ApiIllegalStateException("Navigator must be initialized to follow location. Please call NavigationApi.getNavigator.");
        }
        throw new ApiIllegalStateException("Custom location source is not allowed during follow mode. Please call setLocationSource(null) to unset it.");
    }
}
