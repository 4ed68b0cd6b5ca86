/*
 * Dispatches asynchronous success and failure results by an integer kind fixed at construction.
 * Kind 1 runs a wrapped callback while a stored trace span is made current, and restores the
 * previous span whether the callback returns or throws. In onSuccess, any kind outside 0 to 8
 * treats the result as a PlayDecision for an Alert. It then hands the alert to a callback
 * executor, drops it, or plays it on the FloorAdapter's player and records counters and navigation
 * metrics. The three final fields are set once by the constructors and read only by the two
 * dispatch methods.
 */
package app.guidance2;

import app.alert.FloorAdapter;
import app.alert.AlertPolicy;
import app.alert.CallbackRunnable;
import app.alert.PlayDecision;
import app.alert.PlaybackCallback;
import app.alertstate.MetricsData;
import app.alertstate.MetricsHolder;
import app.alertstats.AlertCounters;
import app.core3.Endpoint;
import app.future.GlyphRasterizer;
import app.checks.NullChecks;
import app.metrics2.NavigationMetrics;
import app.playback.Alert;
import navigation.route.CannedTextMessage;
import app.route.RouteAlertList;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import navigation.route.ViewportConfig;


import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;


/**
 * Because it implements GlyphRasterizer, a RouteTask can itself be the callback owned by a kind-1
 * RouteTask, so wrappers can nest.
 */
public final class RouteTask implements GlyphRasterizer {
    /**
     * Selects the switch branch in both onFailure and onSuccess; values 0 to 8 other than 1 raise
     * AssertionError there.
     */
    public final int kind;
    /**
     * Untyped, and cast per kind: a Span for kind 1, an Alert for the default success branch.
     */
    public final Object argument;
    /**
     * Untyped, and cast per kind: the delegate GlyphRasterizer for kind 1, a PlaybackCallback for
     * the default success branch.
     */
    public final Object owner;

    /**
     * This constructor checks nothing, so the caller must pair kind with the owner and argument
     * types listed for the class. The typed constructors (moved with their kinds to RouteTaskKinds) fix
     * kind themselves and null-check the owner; kind 1's, back here, only fixes kind.
     */
    public RouteTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Nothing is null-checked here, so a null span only fails later at NullChecks.checkNotNull
     * when a result is dispatched.
     */
    public RouteTask(Span span, GlyphRasterizer callback) {
        kind = 1;
        argument = span;
        owner = callback;
    }

    private final void discardError(Throwable t) {
    }

    private final void ignoreError(Throwable t) {
    }

    private final void skipError(Throwable t) {
    }

    /**
     * Kind 1 hands the error to its callback; of the kinds in RouteTaskKinds, only 0 and 6 act on an
     * error; kind 9 returns without effect.
     */
    @Override
    public final void onFailure(Throwable t) {
        switch (kind) {
            // Kinds 0 and 2 to 8 (nothing in the tree creates them) are in RouteTaskKinds (out of
            // the build).
            case 1:
                {
                    // Only the failure path checks its argument; onSuccess passes obj through even
                    // when it is null.
                    NullChecks.checkParameter("t", t);
                    Span span = (Span) argument;
                    NullChecks.checkNotNull(span);
                    SpanOptions io = Checks.current();
                    // swap installs the stored span and returns the one it replaced, which must be
                    // swapped back before leaving.
                    Span io2 = Checks.swap(io, span);
                    GlyphRasterizer callback = (GlyphRasterizer) owner;
                    try {
                        callback.onFailure(t);
                    } catch (Throwable t2) {
                        try {
                            TraceErrors.record(t2);
                            // The error is recorded and rethrown unchanged, and the finally block
                            // restores the previous span first, so the stored span never leaks
                            // past this call.
                            throw t2;
                        } finally {
                            Checks.swap(io, io2);
                        }
                    }
                    // The normal path needs its own restore because the finally above only covers
                    // the exception path.
                    Checks.swap(io, io2);
                    return;
                }
            case 0: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                throw new AssertionError("RouteTask kind " + kind + " waits in RouteTaskKinds");
            default:
                return;
        }
    }

    /**
     * Dispatches a successful result by kind, using the same owner and argument meaning as
     * onFailure.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            // Kinds 0 and 2 to 8 (nothing in the tree creates them) are in RouteTaskKinds (out of
            // the build).
            case 1:
                {
                    Span span = (Span) argument;
                    NullChecks.checkNotNull(span);
                    SpanOptions io = Checks.current();
                    Span io2 = Checks.swap(io, span);
                    GlyphRasterizer callback = (GlyphRasterizer) owner;
                    try {
                        callback.onSuccess(obj);
                    } catch (Throwable t) {
                        try {
                            TraceErrors.record(t);
                            throw t;
                        } finally {
                            Checks.swap(io, io2);
                        }
                    }
                    Checks.swap(io, io2);
                    return;
                }
            case 0: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                throw new AssertionError("RouteTask kind " + kind + " waits in RouteTaskKinds");
            default:
                {
                    // Reached by kind 9 and every other kind outside 0 to 8; a non-PlayDecision
                    // result fails this cast with ClassCastException.
                    PlayDecision playDecision = (PlayDecision) obj;
                    if (playDecision.playable) {
                        AlertPolicy alertPolicy = playDecision.policy;
                        Objects.requireNonNull(alertPolicy);
                        if (alertPolicy == AlertPolicy.NEVER_PLAY_ALERT) {
                            PlaybackCallback playbackCallback = (PlaybackCallback) owner;
                            Alert playbackRequest = (Alert) argument;
                            FloorAdapter job = playbackCallback.owner;
                            // getClass on a null job throws NullPointerException, so a missing
                            // owner fails before the runnable is built.
                            job.getClass();
                            // With this policy the alert is not played here; the runnable carries
                            // the job, the request and 0 to the executor instead.
                            CallbackRunnable runnable = new CallbackRunnable(job, playbackRequest, 0);
                            job.callbackExecutor.execute(runnable);
                            return;
                        }
                        if (alertPolicy == AlertPolicy.WAIT_TO_PLAY_ALERT) {
                            // Waiting alerts return with no counter or metric change. A
                            // non-playable decision or any other policy falls through to playback
                            // below.
                            return;
                        }
                    }
                    PlaybackCallback playbackCallback2 = (PlaybackCallback) owner;
                    Alert playbackRequest2 = (Alert) argument;
                    FloorAdapter job2 = playbackCallback2.owner;
                    AlertCounters alertMetrics = job2.stats.counters;
                    int alertType = playbackRequest2.getType();
                    // Type 1 increments type1Alerts, 2 or 3 increment type2Or3Alerts, 6 and 7
                    // their own counters. Other types, such as 5, change no per-type counter and
                    // are only counted in totalAlerts.
                    if (alertType != 1) {
                        if (alertType != 2 && alertType != 3) {
                            if (alertType != 6) {
                                if (alertType == 7) {
                                    // Counters are shared through the FloorAdapter's stats, so
                                    // each increment holds the counters' monitor to avoid lost
                                    // updates from concurrent callbacks.
                                    synchronized (alertMetrics) {
                                        alertMetrics.type7Alerts++;
                                    }
                                }
                            } else {
                                synchronized (alertMetrics) {
                                    alertMetrics.type6Alerts++;
                                }
                            }
                        } else {
                            synchronized (alertMetrics) {
                                alertMetrics.type2Or3Alerts++;
                            }
                        }
                    } else {
                        synchronized (alertMetrics) {
                            alertMetrics.type1Alerts++;
                        }
                    }
                    playbackRequest2.play(job2.player);
                    synchronized (alertMetrics) {
                        alertMetrics.totalAlerts++;
                    }
                    MetricsHolder metricsHolder = job2.alertState;
                    MetricsData metricsData = metricsHolder.currentAlert;
                    // Navigation metrics are recorded only when the holder has a current alert.
                    if (metricsData != null) {
                        job2.recordMetric(NavigationMetrics.ALERT_PRESENT);
                        RouteAlertList alerts = metricsHolder.alerts;
                        scanAlerts: {
                            if (alerts != null) {
                                Iterator iterator = alerts.all().iterator();
                                // The loop stops at the first muted entry and records
                                // MUTED_ALERT_QUEUED once. For example, [unmuted, muted, muted]
                                // records it once after the second element, while a list with no
                                // muted entry breaks out of scanAlerts and records nothing.
                                do {
                                    if (!iterator.hasNext()) {
                                        break scanAlerts;
                                    }
                                } while (!((ViewportConfig) iterator.next()).muted);
                                job2.recordMetric(NavigationMetrics.MUTED_ALERT_QUEUED);
                            }
                        }
                        ViewportConfig viewportState = metricsData.config;
                        // Repeated is recorded on its own, so a repeated alert also gets either
                        // MUTED_ALERT or SPOKEN_ALERT below.
                        if (viewportState.repeated) {
                            job2.recordMetric(NavigationMetrics.REPEATED_ALERT);
                        }
                        if (viewportState.muted) {
                            job2.recordMetric(NavigationMetrics.MUTED_ALERT);
                        } else {
                            job2.recordMetric(NavigationMetrics.SPOKEN_ALERT);
                            Endpoint trackNextAlertMessage = viewportState.style;
                            if (trackNextAlertMessage != null) {
                                // The endpoint's value is cast to an Optional of
                                // CannedTextMessage. DISTANCE_ALERT is added only for a spoken
                                // alert whose present message text contains the $IN_X_DISTANCE
                                // token.
                                Optional value = (Optional) trackNextAlertMessage.get();
                                if (true == value.isPresent()
                                        && ((CannedTextMessage) value.get()).text.contains("$IN_X_DISTANCE")) {
                                    job2.recordMetric(NavigationMetrics.DISTANCE_ALERT);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
