package app.camera.control;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The navigation camera's controls (app/camera4/NavCameraController): each navigation UI state (new and
 * previous) handed to the shared navigation camera, the mode, zoom, tilt and travel mode set from outside,
 * and the map's lifecycle.
 */
public interface CameraStateListener {
    void updateSharedCameraState(navstate.NavigationState state, navstate.NavigationState prevState);

    boolean isNorthUp();

    void setFreeMovement();

    void setZoomLevel(Float zoomLevel);

    void setTiltAngle(Float tiltAngle);

    void onResume();

    void onPause();

    void restoreState(Bundle bundle);

    void onConfigurationChanged(Configuration configuration);

    void onCameraReset();

    void setTravelMode(app.config7.TravelMode travelMode);

    void refresh();
}
