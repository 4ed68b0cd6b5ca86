package app.camera4;

import android.location.Location;

import java.util.function.Supplier;

import app.location.LocationFix;
import app.map3.LocationListener2;
import camera.CameraMode;
import camera.CameraOptionsBuilder;
import config.ClientConfig;
import geo.LocationCallback;
import location.LocationSource;

/**
 * The navigator as the follow controllers reach it (LocationFollowController's navigator, made by the
 * launcher over its navigator and camera options): initialized once the start has made the navigator;
 * following a location puts the navigation camera in FOLLOWING. Fixes reach the navigator on the bus,
 * not through here.
 */
public final class FollowLocationListener implements LocationListener2 {
    public final Supplier navigator;
    public final CameraOptionsBuilder cameraOptions;
    public LocationSource source;
    public LocationCallback callback;
    public boolean started;

    public FollowLocationListener(Supplier navigator, CameraOptionsBuilder cameraOptions) {
        this.navigator = navigator;
        this.cameraOptions = cameraOptions;
    }

    @Override
    public boolean isInitialized() {
        return navigator.get() != null;
    }

    @Override
    public void startFollowing(LocationSource source, LocationCallback callback) {
        this.source = source;
        this.callback = callback;
        start();
    }

    @Override
    public boolean isEnabled() {
        return isInitialized();
    }

    @Override
    public void start(LocationFix fix, Object options) {
        start();
    }

    @Override
    public void start() {
        started = true;
        cameraOptions.mode = CameraMode.FOLLOWING;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void onStart() {
        start();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onBind(ClientConfig config, LocationCallback result) {
        this.callback = result;
    }

    @Override
    public boolean isActive() {
        return started;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
        stop();
    }

    @Override
    public boolean isReady() {
        return isInitialized();
    }

    @Override
    public void onBearingChanged(float bearing) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
