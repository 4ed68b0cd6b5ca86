package app.location2;

import app.delegate2.ObjectDelegate;
import app.event.dispatch.EventDispatchTask;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;

import location.updates.LocationStateEvent;

import positioning.CameraState;

import threading.ThreadExecutors;

import y9.l2_2;

/**
 * What a directions fetcher asks of the location side before it asks for more route data: the
 * app's location permissions (the ObjectDelegate over the application context), the latest state
 * of the location settings as the bus carries them (code 3 when a provider is on; none known yet
 * reads as code 0) and the current fix.
 */
public final class NavigationController implements EventDispatchTask.Receiver {
    public final ObjectDelegate permissions;
    public final GmmLocationController location;
    public LocationStateEvent.Status navState = new LocationStateEvent.Status(0, 0, 0, 0);

    public NavigationController(ObjectDelegate permissions, GmmLocationController location, RegistryOwner bus) {
        this.permissions = permissions;
        this.location = location;
        l2_2 builder = new l2_2(1);
        builder.j(LocationStateEvent.class, new EventDispatchTask(0, LocationStateEvent.class, this, ThreadExecutors.B, 6));
        ((ListenerRegistry) bus).subscribe(this, builder.q());
    }

    @Override
    public void onEvent(int index, app.feature.Feature event) {
        this.navState = ((LocationStateEvent) event).status;
    }

    /** The current fix, or null before any. */
    public CameraState cameraState() {
        return location.getCameraState();
    }
}
