package app.location2;

import android.location.Location;

import app.async.DeferredFuture;
import app.async.TaskRunner;
import app.event.dispatch.EventDispatchTask;
import app.gps.LocationUpdate;
import app.location.LocationFix;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;
import threading.ThreadExecutors;
import y9.l2_2;

/**
 * The app's location fixes as an observable (dn.TrafficManager listens to
 * locationUpdates.observable): each fix that the location providers post on the app bus
 * ({@link LocationUpdate}) becomes the observable's value, a {@link LocationFix}, and its
 * listeners are told. Before the first fix its value is null.
 */
public final class LocationSource implements EventDispatchTask.Receiver {
    public final RegistryOwner registry;
    public final Updates locationUpdates = new Updates();
    private boolean registered;

    public LocationSource(RegistryOwner registry) {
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

    @Override
    public void onEvent(int index, app.feature.Feature event) {
        Location location = ((LocationUpdate) event).location;
        LocationFix fix = new LocationFix();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.heading = location.getBearing();
        fix.speed = location.getSpeed();
        locationUpdates.fixes.publish(fix);
    }

    /** The fixes' observable: its value is the latest fix. */
    public static final class Updates {
        final TaskRunner fixes = new TaskRunner((Object) null);
        public final DeferredFuture observable = (DeferredFuture) fixes.owner;
    }
}
