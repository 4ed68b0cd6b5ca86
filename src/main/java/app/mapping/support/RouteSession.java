package app.mapping.support;

import android.app.Application;
import app.clearcut.TimerScope;
import app.config7.SessionConfig;
import app.future.CallbackRegistry;
import app.future.ClockSource;
import app.navigation.providers.EventLogger;
import app.time.Clock;
import connectivity.ConnectivitySettings;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import fetch.RouteFetcher;
import fetching.FetchExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import result.FinishReason;
import routing.ResultResolver;
import routing.RouteRequestFactory;
import routing.RouteRequestHandle;
import store.RouteStore;

/**
 * One route request as RouteSessionFactory.startNavigation starts it: a primary request resolved
 * online and, when fallback is allowed, a secondary request fetched beside it. The session's future
 * completes once with a RouteResult: the first successful result of either request, or, when no
 * request is left that could still succeed, the last failure (or the reason the session finished
 * without one: too few waypoints, unavailable).
 */
public final class RouteSession {
    /** How long the secondary request may run (milliseconds): extended for sessions that don't track location. */
    public static final long DEFAULT_WINDOW = 10_000L;
    public static final long EXTENDED_WINDOW = 30_000L;

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final Application application;
    public final Clock clock;
    public final ConnectivitySettings availability;
    public final ResultResolver resolver;
    public final RouteFetcher fetcher;
    public final ClockSource clockSource;
    public final RouteStore store;
    public final RouteRequestFactory requestFactory;
    public final TimerScope primaryTimer;
    public final TimerScope secondaryTimer;
    public final EventLogger eventLogger;
    public final SessionConfig config;
    public final boolean trackLocation;
    public final boolean secondaryEnabled;
    public final boolean background;
    public final boolean extended;
    public final long sessionId = NEXT_ID.getAndIncrement();

    public boolean started;
    public boolean online;
    public boolean secondaryActive;
    public RouteRequestHandle primaryRequest;
    public RouteRequestHandle secondaryRequest;
    /** The primary request's pending result and the secondary fetch's. */
    public bx_2 pending;
    public bx_2 fetchResult;
    /** When the secondary request's window ends (clock milliseconds). */
    public long deadline;
    public final AtomicBoolean callbackAdded = new AtomicBoolean();

    private RouteResult outcome;
    private boolean primaryDone;
    private boolean secondaryDone;
    /** Completes with the session's RouteResult when run. */
    public final CallbackRegistry future = new CallbackRegistry(() -> outcome());

    public RouteSession(Application application, Clock clock, ConnectivitySettings availability, ResultResolver resolver,
            RouteFetcher fetcher, ClockSource clockSource, RouteStore store, RouteRequestFactory requestFactory,
            TimerScope primaryTimer, TimerScope secondaryTimer, EventLogger eventLogger, SessionConfig config,
            boolean trackLocation, boolean allowFallback, boolean arrivalMode) {
        this.application = application;
        this.clock = clock;
        this.availability = availability;
        this.resolver = resolver;
        this.fetcher = fetcher;
        this.clockSource = clockSource;
        this.store = store;
        this.requestFactory = requestFactory;
        this.primaryTimer = primaryTimer;
        this.secondaryTimer = secondaryTimer;
        this.eventLogger = eventLogger;
        this.config = config;
        this.trackLocation = trackLocation;
        this.secondaryEnabled = allowFallback;
        this.background = arrivalMode;
        this.extended = !trackLocation;
    }

    private synchronized RouteResult outcome() {
        return outcome;
    }

    /** Finishes the session without a fetched result, for the reason given. */
    public void finish(RouteRequestHandle request, FinishReason reason) {
        complete(FetchExecutor.failure(reason));
    }

    /**
     * A request's result: a success finishes the session; a failure finishes it only when the other
     * request is not outstanding (the primary request was never sent, or has answered).
     */
    public void onResult(RouteRequestHandle request, RouteResult result, boolean secondary) {
        boolean finish;
        synchronized (this) {
            if (outcome != null) {
                return;
            }
            TimerScope timer;
            if (secondary) {
                secondaryDone = true;
                timer = secondaryTimer;
            } else {
                primaryDone = true;
                timer = primaryTimer;
            }
            if (timer != null) {
                timer.recordElapsed();
            }
            boolean primaryOutstanding = primaryRequest != null && !primaryDone;
            boolean secondaryOutstanding = secondaryRequest != null && !secondaryDone;
            finish = result.isSuccess() || !(secondary ? primaryOutstanding : secondaryOutstanding);
        }
        if (finish) {
            complete(result);
        }
    }

    private void complete(RouteResult result) {
        synchronized (this) {
            if (outcome != null) {
                return;
            }
            outcome = result;
        }
        future.run();
    }

    /** Once the future is done: drops the requests still outstanding. */
    public void release() {
        bx_2 primary = pending;
        bx_2 secondary = fetchResult;
        if (primary != null && !primary.isDone()) {
            primary.cancel(false);
        }
        if (secondary != null && !secondary.isDone()) {
            secondary.cancel(false);
        }
    }
}
