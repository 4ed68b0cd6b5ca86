/*
 * Holds the collaborators a camera-position manager needs, all set once by the constructor, plus
 * two pieces of mutable state: the last known location-tracking flag and a zoom level.
 * isTrackingLocation reads the flag. The flag stays null until something assigns it, and while it
 * is null the method logs a warning and answers true. At construction a kind-0 DelegatingSupplier
 * over this instance is wrapped as an Endpoint.
 */
package maps.camera;

import config.ClientConfig;
import app.events.EventSink;
import app.future.ClockSource;
import app.core3.Endpoints;
import logging.NativeLoader;
import levels.LogLevel;
import app.maps.util.MapsUtils;
import positioning.CameraPositionManager;
import positioning.ModeState;
import app.util7.Provider;
import app.clearcut.ClearcutController;
import app.core3.Endpoint;
import timing.ClockHolder;

import java.util.concurrent.Executor;

public final class CameraPositionManagerImpl implements CameraPositionManager {

    /**
     * Log handle passed to the warning in isTrackingLocation.
     */
    public static final NativeLoader LOG =
            NativeLoader.of("com.google.android.libraries.navigation.internal.pg.d");

    public final EventSink cameraController;
    public final ClientConfig storage;
    public final ClockHolder clock;
    public final Provider preferences;
    public final ClearcutController listener;
    public final Endpoint cameraStateSource;
    public final Executor executor;
    public final ModeState locationSource;
    /**
     * Null means the value has not been loaded yet; isTrackingLocation treats null as true instead
     * of failing.
     */
    public Boolean lastTrackingLocationState;
    /**
     * Starts at -1 until a level is assigned.
     */
    public float zoomLevel = -1f;
    public final Endpoint lazyLoader = Endpoints.wrap(new DelegatingSupplier(0, this));

    public CameraPositionManagerImpl(
            Endpoint cameraStateSource,
            ModeState locationSource,
            ClearcutController listener,
            ClientConfig storage,
            Provider preferences,
            ClockHolder clock,
            EventSink cameraController,
            ClockSource executor) {
        this.cameraStateSource = cameraStateSource;
        this.locationSource = locationSource;
        this.listener = listener;
        this.storage = storage;
        this.preferences = preferences;
        this.clock = clock;
        this.cameraController = cameraController;
        this.executor = executor;
    }

    public final boolean isTrackingLocation() {
        // Reads the field once into a local, so the null check and the return see the same value
        // even if another thread writes it in between.
        Boolean lastTrackingLocationState = this.lastTrackingLocationState;
        if (lastTrackingLocationState == null) {
            MapsUtils.logWarning(LogLevel.DEFAULT,
                    "Attempted to access lastTrackingLocationState before value is initialized from storage",
                    '\u038b', LOG);
            // Defaults to tracking, so callers never hit a null-unboxing NullPointerException
            // before the stored value arrives.
            return true;
        }
        return lastTrackingLocationState;
    }
}
