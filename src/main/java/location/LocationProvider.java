/*
 * Provides a location readiness signal that subscribes to its three events lazily, on the first
 * check or future call. onEvent stores the latest fix, stamped with its receipt time, and the
 * latest location-source result. check bundles whichever of these exist into a SourceGroup, or
 * returns null if neither does. future answers at once while the fix is fresh; otherwise it hands
 * out one shared pending future, which the next event that makes check non-null completes.
 */
package location;

import app.event.dispatch.EventDispatchTask;

import app.events.CameraState;
import app.gps.LocationUpdate;
import app.events.LocationSourceEvent;
import app.events.StateEvent;

import app.readiness.ReadinessSignal;
import app.readiness.ReadinessType;

import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;

import threading.ThreadExecutors;

import app.time.TimeSpan;

import app.traffic.convert.RouteConverters;

import app.future.SettableFuture;
import app.future.BaseFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.eldatra.error.ResponseSource;
import net.eldatra.error.SourceGroup;

import app.core3.k_2;

import y9.l2_2;
import y9.m3_2;

public final class LocationProvider implements ReadinessSignal, EventDispatchTask.Receiver {

    public final TimeSpan clock;
    public final RegistryOwner registry;
    /**
     * Registration stage. register moves it from NEW through REGISTERING to ACTIVE by
     * compare-and-set, so only one caller subscribes.
     */
    public final AtomicReference state = new AtomicReference(SessionState.NEW);
    /**
     * Volatile because onEvent writes it and check reads it without the lock that guards latestFix
     * and cache.
     */
    public volatile ResponseSource cachedResult;
    public CameraState latestFix;
    public SettableFuture cache;

    public LocationProvider(TimeSpan clock, RegistryOwner registry) {
        this.clock = clock;
        this.registry = registry;
    }

    @Override
    public SourceGroup check() {
        register();

        CameraState fix;
        synchronized (this) {
            fix = this.latestFix;
        }

        ArrayList results = new ArrayList(4);

        if (fix != null) {
            results.add(fix);
        }

        ResponseSource cached = this.cachedResult;
        if (cached != null) {
            results.add(cached);
        }

        if (results.isEmpty()) {
            return null;
        }

        return new SourceGroup("", results);
    }

    @Override
    public bx_2 future() {
        register();

        SourceGroup result = null;
        BaseFuture future;

        synchronized (this) {
            CameraState fix = this.latestFix;

            if (fix != null) {
                TimeSpan clock = this.clock;

                Duration now = Duration.ofMillis(clock.elapsedMillis()).plus(Duration.ZERO);
                Duration expiry = fix.time().plus(ResponseSource.DEFAULT_INTERVAL);

                // A fix counts while its stamped time plus DEFAULT_INTERVAL is not before now: a
                // fix stamped at 10 s elapsed still answers at exactly 10 s plus the interval, but
                // not a millisecond later. Only latestFix is aged, so a cached result without a
                // fix leaves the caller waiting.
                if (expiry.compareTo(now) >= 0) {
                    result = check();
                }
            }

            if (result == null) {
                SettableFuture cachedFuture = this.cache;
                if (cachedFuture != null) {
                    return RouteConverters.toCancellableFuture(cachedFuture);
                }

                // Later callers reuse this future until onEvent completes and clears it.
                this.cache = new SettableFuture();
                return RouteConverters.toCancellableFuture(this.cache);
            }

            future = RouteConverters.wrapNullable(result);
        }

        return future;
    }

    public void register() {
        AtomicReference state = this.state;

        while (true) {
            SessionState expected = SessionState.NEW;
            SessionState next = SessionState.REGISTERING;

            // The caller that wins the swap from NEW to REGISTERING subscribes. A caller that
            // loses sees another stage and returns at once, possibly before the subscription is
            // done.
            if (state.compareAndSet(expected, next)) {
                l2_2 builder = new l2_2(1);
                ThreadExecutors executors = ThreadExecutors.B;

                // The first constructor argument is the index onEvent receives: 0 for state, 1 for
                // fixes, 2 for source results.
                builder.j(StateEvent.class, new EventDispatchTask(0, StateEvent.class, this, executors, 6));
                builder.j(LocationUpdate.class, new EventDispatchTask(1, LocationUpdate.class, this, executors, 6));
                builder.j(LocationSourceEvent.class, new EventDispatchTask(2, LocationSourceEvent.class, this, executors, 6));

                m3_2 stubbedLogic = builder.q();

                ((ListenerRegistry) this.registry).subscribe(this, stubbedLogic);

                // Moves the stage to ACTIVE unless another thread changed it meanwhile. In that
                // case, whether the stage is DESTROYED is handed to k_2.s and the method returns.
                for (;;) {
                    if (state.compareAndSet(next, SessionState.ACTIVE)) {
                        return;
                    }
                    if (state.get() != next) {
                        k_2.s(state.get() == SessionState.DESTROYED);
                        return;
                    }
                }
            }

            if (state.get() == expected) {
                continue;
            }

            break;
        }
    }

    /**
     * The three subscribed events: 1 = a fix on the app bus (kept as the latest fix), 2 = a
     * location source result (kept as the cached result), 0 = the location state changed. After
     * each, a waiting future() is answered once the signal is ready.
     */
    @Override
    public void onEvent(int index, app.feature.Feature event) {
        if (index == 1) {
            android.location.Location location = ((LocationUpdate) event).location;
            synchronized (this) {
                // The stamp is this clock's elapsed time at receipt, so a fix's age is measured
                // from delivery rather than from the Location itself.
                this.latestFix = CameraState.of(location, Duration.ofMillis(this.clock.elapsedMillis()));
            }
        } else if (index == 2) {
            this.cachedResult = ((LocationSourceEvent) event).source;
        }
        SourceGroup ready = check();
        SettableFuture waiting;
        synchronized (this) {
            // Any non-null check completes the waiter, including a check that holds only a cached
            // result. The future is taken and cleared under the lock but set outside it.
            waiting = ready == null ? null : this.cache;
            if (waiting != null) {
                // The next wait after the fix goes stale starts a new future.
                this.cache = null;
            }
        }
        if (waiting != null) {
            waiting.set(ready);
        }
    }

    @Override
    public ReadinessType type() {
        return ReadinessType.LOCATION;
    }

    @Override
    public ReadinessSignal asSignal() {
        return this;
    }
}
