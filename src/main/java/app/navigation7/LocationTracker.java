/*
 * Keeps at most one LabelBase request active. Each new request cancels the previous one, marks the
 * shared ListenerRegistry active on the transition from none, and is started on its own executor
 * through a TaskRunnable. Location fixes rebuild a location request through requestFactory, while
 * requestRouteUpdate starts a request built from pelvatorFactory's providers. lastLocation and
 * lastRequest are set and cleared together, which lets restartLocationRequest rebuild from the
 * stored fix. Request flags are changed under the request's own lock while the tracker's monitor
 * is held.
 */
package app.navigation7;

import android.location.Location;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import dq.ListenerRegistry;
import eventbus.RegistryOwner;
import app.time.TimeSpan;
import app.delegate.MultiDelegate;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import app.map.dispatch.TaskRunnable;
import navigation.route.DurationCalculator;
import app.core3.Checks;
import app.di.LazyProvider;
import app.core4.LocationRequest;

public final class LocationTracker {
    /**
     * Its target is cast to LazyProvider, which supplies the Executor for each LabelBase built
     * here.
     */
    public final MultiDelegate executorSource;
    public final TimeSpan clock;
    public Location lastLocation;
    public final Mode pelvatorFactory;
    public final Mode requestFactory;
    /**
     * After setRequest(null) this still points at the cancelled request until clearRequest runs
     * for it.
     */
    public LabelBase activeRequest;
    public LabelBase lastRequest;
    /**
     * Cast to ListenerRegistry wherever its active flag is toggled, so it must be one.
     */
    public final RegistryOwner stateHolder;

    public LocationTracker(RegistryOwner route, MultiDelegate request, TimeSpan location, Mode factory, Mode filter) {
        stateHolder = route;
        executorSource = request;
        clock = location;
        requestFactory = factory;
        pelvatorFactory = filter;
    }

    public final synchronized void setRequest(LabelBase labelBase) {
        LabelBase labelBase2 = activeRequest;
        // Cancellation is set under the old request's lock, and notifyAll wakes anything waiting
        // on it.
        if (labelBase2 != null) {
            synchronized (labelBase2) {
                labelBase2.cancelled = true;
                labelBase2.notifyAll();
            }
        }
        if (labelBase != null) {
            // Only the step from no request to a request sets the registry flag; swapping one
            // request for another leaves it as it is.
            if (activeRequest == null) {
                ListenerRegistry registry = (ListenerRegistry) stateHolder;
                synchronized (registry) {
                    if (!registry.active) {
                        registry.active = true;
                    }
                }
            }
            activeRequest = labelBase;
            synchronized (labelBase) {
                // A LabelBase can be started only once. Passing the request that is already active
                // fails here too, because it was cancelled above.
                Checks.checkState(!labelBase.started);
                Checks.checkState(!labelBase.cancelled);
                labelBase.started = true;
                TaskRunnable task = new TaskRunnable(2, labelBase, this);
                labelBase.executor.execute(task);
            }
        }
        // Runs after submission, so state 1 is set on the new request, or on the old cancelled one
        // when null was passed.
        stopRequest();
    }

    public final synchronized void stopRequest() {
        LabelBase labelBase = activeRequest;
        if (labelBase != null) {
            synchronized (labelBase) {
                labelBase.state = 1;
                labelBase.notifyAll();
            }
        }
    }

    public final synchronized void clearRequest(LabelBase labelBase) {
        // A request that has been replaced no longer matches, so its clearing cannot reset the
        // flag that belongs to the newer request.
        if (labelBase == activeRequest) {
            activeRequest = null;
            ListenerRegistry registry = (ListenerRegistry) stateHolder;
            synchronized (registry) {
                registry.active = false;
            }
        }
    }

    public final synchronized void restartLocationRequest() {
        // A started LabelBase cannot be submitted again, so a new one is built from the stored
        // fix. lastRequest is non-null only while lastLocation is set.
        if (lastRequest != null) {
            Location location = lastLocation;
            Objects.requireNonNull(location);
            LocationRequest locationRequest = requestFactory.create(location);
            MultiDelegate multiDelegate = executorSource;
            LazyProvider provider = (LazyProvider) multiDelegate.target;
            lastRequest = new LabelBase(Objects.requireNonNull((Executor) provider.get()), locationRequest);
        }
        // Unlike onLocationUpdate, this replaces any running request, including a pelvator one.
        // With no stored request it only cancels.
        setRequest(lastRequest);
    }

    /**
     * The new request is not stored in lastRequest, so later fixes treat it as a non-location
     * request and leave it running.
     */
    public final void requestRouteUpdate(DurationCalculator durationCalculator, float speed, double distance) {
        Mode mode = pelvatorFactory;
        config.ConfigProvider registryProvider = mode.registryProvider;
        AvoidSpec avoidSpec = new AvoidSpec(Objects.requireNonNull((RegistryOwner) registryProvider.get()), Objects.requireNonNull((TimeSpan) mode.clockProvider.get()), durationCalculator, speed, distance);
        MultiDelegate multiDelegate = executorSource;
        LazyProvider provider = (LazyProvider) multiDelegate.target;
        setRequest(new LabelBase(Objects.requireNonNull((Executor) provider.get()), avoidSpec));
    }

    /**
     * A running pelvator request (active but not the location request) is left alone. The new
     * location request is only stored, for restartLocationRequest. A null position clears both the
     * location and the request, and setRequest(null) then just cancels.
     */
    public final synchronized void onLocationUpdate(h0_2 latLng) {
        LabelBase labelBase = activeRequest;
        // Computed before lastRequest is replaced below, so the comparison is with the previous
        // location request.
        boolean z = labelBase != null && labelBase != lastRequest;
        if (latLng != null) {
            Location location = new Location("gps");
            location.setLatitude(latLng.a);
            location.setLongitude(latLng.b);
            location.setAccuracy(9.99f);
            // The clock reads milliseconds (TimeSpan.elapsedMillis), converted here: 1500 becomes 1,500,000,000 ns.
            location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(clock.elapsedMillis()));
            lastLocation = location;
            LocationRequest locationRequest = requestFactory.create(location);
            MultiDelegate multiDelegate = executorSource;
            LazyProvider provider = (LazyProvider) multiDelegate.target;
            lastRequest = new LabelBase(Objects.requireNonNull((Executor) provider.get()), locationRequest);
        } else {
            lastLocation = null;
            lastRequest = null;
        }
        if (!z) {
            setRequest(lastRequest);
        }
    }
}
