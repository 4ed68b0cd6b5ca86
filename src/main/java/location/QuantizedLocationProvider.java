/*
 * Provides the quantized-location counterpart of LocationProvider. It subscribes lazily to state
 * changes and quantized-location events, keeps the last fix, and answers check and future from
 * that fix. Freshness uses each fix's own expiration instead of a fixed interval. Registration is
 * a single getAndSet rather than a staged state machine.
 */
package location;

import app.event.dispatch.EventDispatchTask;

import app.events.QuantizedLocation;
import app.events.QuantizedLocationEvent;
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
import java.util.concurrent.atomic.AtomicBoolean;

import net.eldatra.error.ResponseSource;
import net.eldatra.error.SourceGroup;

import y9.c0_2;
import y9.l2_2;
import y9.m3_2;

public final class QuantizedLocationProvider implements ReadinessSignal, EventDispatchTask.Receiver {

    public final TimeSpan clock;
    public final RegistryOwner registry;
    /**
     * Flipped to true by the first register call, before it subscribes.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public QuantizedLocation lastFix;
    public SettableFuture cache;

    public QuantizedLocationProvider(TimeSpan clock, RegistryOwner registry) {
        this.clock = clock;
        this.registry = registry;
    }

    @Override
    public SourceGroup check() {
        register();

        QuantizedLocation fix;
        synchronized (this) {
            fix = this.lastFix;
            if (fix == null) {
                return null;
            }
        }

        // The one-element array holding the fix goes through c0_2.z1 to become the group's list.
        ArrayList elements = c0_2.z1(new ResponseSource[]{fix});

        return new SourceGroup("", elements);
    }

    @Override
    public bx_2 future() {
        register();

        SourceGroup result = null;
        BaseFuture future;

        synchronized (this) {
            QuantizedLocation fix = this.lastFix;

            if (fix != null) {
                TimeSpan clock = this.clock;

                Duration expiration = fix.expiration;
                Duration now = Duration.ofMillis(clock.elapsedMillis()).plus(Duration.ZERO);
                Duration lastFixTime = fix.time();
                Duration expiry = lastFixTime.plus(expiration);

                // A fix is fresh while its time plus its expiration is not before now: a fix at 8
                // s with a 2 s expiration still counts at exactly 10 s, and not after.
                if (expiry.compareTo(now) >= 0) {
                    result = check();
                }
            }

            // A missing or expired fix gets the shared pending future, created on the first such
            // call and reused until onEvent completes it.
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
        AtomicBoolean registered = this.registered;
        // getAndSet lets only the first caller subscribe. Concurrent callers return at once,
        // possibly before the subscription exists, and nothing here sets the flag back to false.
        boolean wasRegistered = registered.getAndSet(true);

        if (!wasRegistered) {
            l2_2 builder = new l2_2(1);
            ThreadExecutors executors = ThreadExecutors.B;

            // Index 0 carries state changes and index 1 carries new quantized locations, matching
            // onEvent.
            builder.j(StateEvent.class, new EventDispatchTask(0, StateEvent.class, this, executors, 7));
            builder.j(QuantizedLocationEvent.class, new EventDispatchTask(1, QuantizedLocationEvent.class, this, executors, 7));

            m3_2 stubbedLogic = builder.q();

            ((ListenerRegistry) this.registry).subscribe(this, stubbedLogic);
        }
    }

    /**
     * The two subscribed events: 1 = a new quantized location (kept as the last fix), 0 = the
     * location state changed. After each, a waiting future() is answered once the signal is ready.
     */
    @Override
    public void onEvent(int index, app.feature.Feature event) {
        if (index == 1) {
            synchronized (this) {
                this.lastFix = ((QuantizedLocationEvent) event).location;
            }
        }
        SourceGroup ready = check();
        SettableFuture waiting;
        synchronized (this) {
            // Completes the waiter on any non-null check, even for a fix whose expiration has
            // passed, since check does not age the fix. Clearing happens under the lock and
            // setting happens outside it.
            waiting = ready == null ? null : this.cache;
            if (waiting != null) {
                // The next wait after the location expires starts a new future.
                this.cache = null;
            }
        }
        if (waiting != null) {
            waiting.set(ready);
        }
    }

    @Override
    public ReadinessType type() {
        return ReadinessType.QUANTIZED_LOCATION;
    }

    @Override
    public ReadinessSignal asSignal() {
        return this;
    }
}
