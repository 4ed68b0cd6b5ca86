package location;

import app.event.dispatch.EventDispatchTask;

import app.events.CameraState;
import app.events.LocationEvent;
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

public final class LocationProvider implements ReadinessSignal {

    public final TimeSpan clock;
    public final RegistryOwner registry;
    public final AtomicReference state = new AtomicReference(SessionState.NEW);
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

                Duration now = Duration.ofMillis(clock.nanos()).plus(Duration.ZERO);
                Duration expiry = fix.time().plus(ResponseSource.DEFAULT_INTERVAL);

                if (expiry.compareTo(now) >= 0) {
                    result = check();
                }
            }

            if (result == null) {
                SettableFuture cachedFuture = this.cache;
                if (cachedFuture != null) {
                    return RouteConverters.toCancellableFuture(cachedFuture);
                }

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

            if (state.compareAndSet(expected, next)) {
                l2_2 builder = new l2_2(1);
                ThreadExecutors executors = ThreadExecutors.B;

                builder.j(StateEvent.class, new EventDispatchTask(0, StateEvent.class, this, executors, 6));
                builder.j(LocationEvent.class, new EventDispatchTask(1, LocationEvent.class, this, executors, 6));
                builder.j(LocationSourceEvent.class, new EventDispatchTask(2, LocationSourceEvent.class, this, executors, 6));

                m3_2 stubbedLogic = builder.q();

                ((ListenerRegistry) this.registry).subscribe(this, stubbedLogic);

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

    @Override
    public ReadinessType type() {
        return ReadinessType.LOCATION;
    }

    @Override
    public ReadinessSignal asSignal() {
        return this;
    }
}
