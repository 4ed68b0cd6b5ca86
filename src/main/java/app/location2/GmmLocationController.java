package app.location2;

import android.location.Location;

import app.event.dispatch.EventDispatchTask;
import app.gps.LocationUpdate;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;

import positioning.CameraState;

import threading.ThreadExecutors;

import y9.l2_2;

/**
 * The app's current location: keeps the latest fix that LocationController posts on the app bus
 * ({@link LocationUpdate}) and hands it out as the navigation fix.
 */
public final class GmmLocationController implements EventDispatchTask.Receiver {

    public final RegistryOwner registry;
    private CameraState cameraState;
    private boolean registered;

    public GmmLocationController(RegistryOwner registry) {
        this.registry = registry;
    }

    /** Subscribes to the bus's fixes; later calls do nothing. */
    public synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        l2_2 builder = new l2_2(1);
        builder.j(LocationUpdate.class, new EventDispatchTask(0, LocationUpdate.class, this, ThreadExecutors.B, 6));
        ((ListenerRegistry) this.registry).subscribe(this, builder.q());
    }

    /** The current fix, or null before any (the first call subscribes if nobody did). */
    public synchronized CameraState getCameraState() {
        register();
        return cameraState;
    }

    @Override
    public void onEvent(int index, app.feature.Feature event) {
        Location location = ((LocationUpdate) event).location;
        // A raw fix from the providers: not snapped to a road.
        CameraState state = new CameraState(location, false);
        synchronized (this) {
            this.cameraState = state;
        }
    }
}
